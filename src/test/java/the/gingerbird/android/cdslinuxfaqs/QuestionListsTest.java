/*
 * Opens each list from the main screen and checks row count, row text, background colors, and
 * which answer screen and text a tapped row leads to. The C list is also checked for its
 * for-result start: the tapped row turns orange, then gets its stripe back once a canceled result
 * arrives.
 */
package the.gingerbird.android.cdslinuxfaqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Each main-menu button opens its list, and a tapped question opens its answer. */
@RunWith(RobolectricTestRunner.class)
public class QuestionListsTest {
	/**
	 * Opaque ARGB colors: rows alternate the first two by index, and a tapped row shows the third.
	 */
	private static final int ANTIQUE_WHITE = 0xFFFAEBD7;
	private static final int BISQUE = 0xFFFFE4C4;
	private static final int ORANGE = 0xFFFF8C00;

	@Test
	public void cQuestionOpensItsAnswerAndGetsItsStripeBack() {
		Activity list = Screens.openList("C");
		List<TextView> rows = Screens.rows(list);
		assertEquals(178, rows.size());
		for (int i = 0; i < rows.size(); i++) {
			// Numbering starts at 1, so row index 3 reads "4. ".
			assertTrue(rows.get(i).getText().toString().startsWith((i + 1) + ". "));
			assertEquals(i % 2 == 0 ? ANTIQUE_WHITE : BISQUE, Screens.color(rows.get(i)));
		}
		assertEquals("4. Write your own printf() function in C", rows.get(3).getText().toString().trim());

		rows.get(3).performClick();
		assertEquals(ORANGE, Screens.color(rows.get(3)));
		IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
		// QUESTION_NUM carries the zero-based row index, which is 3 for the fourth question.
		assertEquals(3, started.intent.getIntExtra("QUESTION_NUM", -1));
		Activity answer = Screens.follow(started.intent);
		assertEquals(CAnswers.class, answer.getClass());
		assertEquals("C answer 4", Screens.answerText(answer).getText().toString().trim());

		// Row 3 has an odd index, so the canceled result must restore bisque.
		shadowOf(list).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		assertEquals(BISQUE, Screens.color(rows.get(3)));
	}

	@Test
	public void cppListReadsItsAssetAndSkipsHeadings() throws IOException {
		Activity list = Screens.openList("C++");
		List<TextView> rows = Screens.rows(list);
		assertEquals(416, rows.size());
		// Each row must equal the asset's next line exactly, headings included, so the list keeps
		// the asset's order and text.
		BufferedReader asset = new BufferedReader(new InputStreamReader(list.getAssets().open("cppquestions.txt")));
		for (TextView row : rows) {
			assertEquals(asset.readLine(), row.getText().toString());
		}
		// Heading rows use their own color instead of the stripes.
		for (int heading : new int[] {0, 10, 19, 399}) {
			assertEquals(0xFFE0FFFF, Screens.color(rows.get(heading)));
		}
		// Row 11 follows the heading at 10 and is bisque, which matches its odd index.
		assertEquals(BISQUE, Screens.color(rows.get(11)));

		rows.get(10).performClick();
		assertNull(shadowOf(list).getNextStartedActivity());
		// The expected text pairs row index 11 with answer 12, so answer numbering counts headings
		// as rows.
		rows.get(11).performClick();
		Activity answer = Screens.follow(shadowOf(list).getNextStartedActivity());
		assertEquals(CPPAnswers.class, answer.getClass());
		assertEquals("C++ answer 12", Screens.answerText(answer).getText().toString().trim());
	}

	@Test
	public void otherListsOpenTheirAnswers() {
		checkList("Data Structures", 45, DSAnswers.class, "Data structures answer ");
		checkList("Operating Systems", 27, OSAnswers.class, "Operating systems answer ");
		checkList("General Concepts", 19, GcAnswers.class, "General concepts answer ");
	}

	private void checkList(String button, int count, Class<?> answerScreen, String answerText) {
		Activity list = Screens.openList(button);
		List<TextView> rows = Screens.rows(list);
		assertEquals(count, rows.size());
		// The last row is tapped, so its answer text must end in the list's count.
		rows.get(count - 1).performClick();
		Activity answer = Screens.follow(shadowOf(list).getNextStartedActivity());
		assertEquals(answerScreen, answer.getClass());
		assertEquals(answerText + count, Screens.answerText(answer).getText().toString().trim());
	}
}
