/*
 * Drives the five lists through Screens and reads text sizes after taps on the zZ and Zz buttons
 * and after simulated pinches. The expected numbers show that the size starts at 16, moves one
 * step per zoom, stays within 16 to 26, and is carried into the answer screen that a tapped row
 * opens.
 */
package the.gingerbird.android.cdslinuxfaqs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Question lists zoom by their buttons and by pinch, and hand the size on to the answer. */
@RunWith(RobolectricTestRunner.class)
public class FontSizeTest {
	/** The main screen's five list buttons. */
	private static final String[] LISTS = new String[] {"C", "C++", "Data Structures", "Operating Systems", "General Concepts"};

	@Test
	public void answerOpensAtTheListsZoomedSize() {
		Activity list = Screens.openList("C");
		Screens.button(list, "zZ").performClick();
		Screens.button(list, "zZ").performClick();
		Screens.rows(list).get(0).performClick();

		// Two zoom-ins from the starting 16 give 18, and the answer screen must open at that size.
		Activity answer = Screens.follow(shadowOf(list).getNextStartedActivity());
		assertEquals(18f, Screens.answerText(answer).getTextSize(), 0f);
	}

	@Test
	public void zoomButtonsStayBetween16And26() {
		for (String label : LISTS) {
			Activity list = Screens.openList(label);
			Button zoomIn = Screens.button(list, "zZ");
			Button zoomOut = Screens.button(list, "Zz");
			TextView row = Screens.rows(list).get(1);
			// Zooming out at the starting 16 must leave the size there, which checks the floor.
			zoomOut.performClick();
			assertEquals(label, 16f, row.getTextSize(), 0f);
			zoomIn.performClick();
			assertEquals(label, 17f, row.getTextSize(), 0f);
			// Twelve steps from 17 would reach 29 but must stop at the cap of 26.
			for (int i = 0; i < 12; i++) {
				zoomIn.performClick();
			}
			assertEquals(label, 26f, row.getTextSize(), 0f);
			zoomOut.performClick();
			assertEquals(label, 25f, row.getTextSize(), 0f);
		}
	}

	@Test
	public void pinchResizesTheCQuestionsBetween16And26() {
		Activity list = Screens.openList("C");
		Screens.pinch(Screens.rowLayout(list), 100, 110);
		assertEquals(17f, Screens.rows(list).get(0).getTextSize(), 0f);
		// Moves that stay at the start spread change nothing.
		Screens.pinch(Screens.rowLayout(list), 100, 100, 100);
		assertEquals(17f, Screens.rows(list).get(0).getTextSize(), 0f);
		// A spread of 90 against a start of 100 steps down once to 16, and the second move at 90
		// cannot go below that floor.
		Screens.pinch(Screens.rowLayout(list), 100, 90, 90);
		assertEquals(16f, Screens.rows(list).get(0).getTextSize(), 0f);
		// Twelve moves held at one spread must climb ten steps to 26, so a held pinch keeps
		// stepping on each move, not once per gesture.
		Screens.pinch(Screens.rowLayout(list), 100, held(110, 12));
		assertEquals(26f, Screens.rows(list).get(0).getTextSize(), 0f);
	}

	@Test
	public void answerPinchStepsPastOnePointTwoAndBelowPointNineWithin16And26() {
		for (String label : LISTS) {
			Activity list = Screens.openList(label);
			// Row 1 is used rather than row 0, because row 0 of the C++ list is a heading that
			// opens nothing.
			Screens.rows(list).get(1).performClick();
			TextView text = Screens.answerText(Screens.follow(shadowOf(list).getNextStartedActivity()));
			Screens.pinch(text, 100, 125);
			assertEquals(label, 17f, text.getTextSize(), 0f);
			// 95 and 115 are 0.95 and 1.15 of the start spread, inside both thresholds, so neither
			// moves the size.
			Screens.pinch(text, 100, 95, 115);
			assertEquals(label, 17f, text.getTextSize(), 0f);
			Screens.pinch(text, 100, 85, 85);
			assertEquals(label, 16f, text.getTextSize(), 0f);
			Screens.pinch(text, 100, held(125, 12));
			assertEquals(label, 26f, text.getTextSize(), 0f);
		}
	}

	/** The same spread for this many move events: a pinch held still. */
	private static float[] held(float spread, int moves) {
		float[] spreads = new float[moves];
		Arrays.fill(spreads, spread);
		return spreads;
	}
}
