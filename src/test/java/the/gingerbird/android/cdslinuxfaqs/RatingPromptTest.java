/*
 * Launches the main screen repeatedly and answers the rating dialog through its buttons. Each test
 * starts from a launch count of zero, because Robolectric gives every test fresh preferences and
 * cleared shadow state.
 */
package the.gingerbird.android.cdslinuxfaqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** From the fifth launch on, the main screen asks for a rating until the user answers for good. */
@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {
	@Test
	public void laterAsksAgainAndNoThanksStopsAsking() {
		for (int launch = 1; launch <= 4; launch++) {
			Screens.launch();
			assertNull("launch " + launch, ShadowAlertDialog.getLatestAlertDialog());
		}
		Screens.launch();
		// Later has no listener, so the flag stays unset and the sixth launch prompts again.
		answerPrompt(DialogInterface.BUTTON_NEUTRAL);
		Screens.launch();
		// No, thanks sets the flag, so the seventh launch shows nothing.
		answerPrompt(DialogInterface.BUTTON_NEGATIVE);
		Screens.launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void rateOpensTheMarketPageAndStopsAsking() {
		for (int launch = 1; launch <= 4; launch++) {
			Screens.launch();
		}
		Activity main = Screens.launch();
		answerPrompt(DialogInterface.BUTTON_POSITIVE);

		Intent market = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// The store link names the app's own package.
		assertEquals("market://details?id=the.gingerbird.android.cdslinuxfaqs", market.getDataString());
		Screens.launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	/** Checks that the prompt shows, taps one of its buttons and clears it. */
	private void answerPrompt(int button) {
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		prompt.getButton(button).performClick();
		// Runs pending main-looper work, so the button's click handler has finished before the
		// checks that follow.
		shadowOf(Looper.getMainLooper()).idle();
		// Clears the recorded dialog, so a later null check sees only dialogs shown after this
		// point.
		ShadowAlertDialog.reset();
	}
}
