/*
 * Fills a Robolectric menu for the main screen and for a list, selects its Help item, and follows
 * the started intent to check the help screen's first text view.
 */
package the.gingerbird.android.cdslinuxfaqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** The options menu's Help item opens the help screen from the main screen and from a list. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
	@Test
	public void helpItemOpensNumberedHelp() {
		checkHelp(Screens.launch());
		checkHelp(Screens.openList("Data Structures"));
	}

	private void checkHelp(Activity screen) {
		Menu menu = new RoboMenu(screen);
		// The options menu is created by hand here, so the Help item exists only after this call.
		screen.onCreateOptionsMenu(menu);
		MenuItem item = menu.findItem(R.id.Help);
		assertEquals("Help", item.getTitle().toString());
		screen.onOptionsItemSelected(item);

		Activity help = Screens.follow(shadowOf(screen).getNextStartedActivity());
		assertEquals(HelpMenu.class, help.getClass());
		// Only the first TextView under the content view is read, and both step 1 and step 6 must
		// appear in it.
		String text = Screens.find(help.findViewById(android.R.id.content), TextView.class).get(0).getText().toString();
		assertTrue(text, text.contains("1. Select the FAQs") && text.contains("6. Go To menu->Help"));
	}
}
