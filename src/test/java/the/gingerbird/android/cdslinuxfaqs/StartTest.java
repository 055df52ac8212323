/*
 * Resolves the package manager's launch intent and builds the activity it names. It then checks
 * the main layout's button labels in tree order and that the layout's last child is the banner
 * view. It also prints the screen to standard output.
 */
package the.gingerbird.android.cdslinuxfaqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does and prints its main screen (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherOpensMainScreenWithFiveButtonsAndBanner() {
		Context context = RuntimeEnvironment.getApplication();
		// The intent comes from the manifest's launcher entry, so this also checks which activity
		// is the entry point.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity main = Screens.follow(launch);

		LinearLayout screen = (LinearLayout) main.findViewById(R.id.linearLayout1);
		List<String> labels = new ArrayList<>();
		for (Button button : Screens.find(screen, Button.class)) {
			labels.add(button.getText().toString());
		}
		System.out.println(main.getTitle() + ": " + labels + " and a banner ad");

		// Labels are in layout order, which differs from the order the other tests use for the
		// buttons.
		assertEquals(Arrays.asList("C", "General Concepts", "C++", "Data Structures", "Operating Systems"), labels);
		assertTrue(screen.getChildAt(screen.getChildCount() - 1) instanceof AdView);
	}
}
