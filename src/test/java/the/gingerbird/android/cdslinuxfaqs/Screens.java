/*
 * Test helpers that walk the app as a user does. launch builds the main activity, and follow turns
 * a started intent into the activity it names. find walks the view tree so that buttons, rows and
 * answer text can be picked out by type and label. pinch sends hand-built two-finger MotionEvents
 * straight to a view's touch listener.
 */
package the.gingerbird.android.cdslinuxfaqs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Walks the app's screens as a user does: through its buttons and the intents they start. */
final class Screens {
	private Screens() {
	}

	static CFAQsActivity launch() {
		// setup runs the full create-to-resume cycle, so each call counts as one app launch, which
		// the rating tests rely on.
		return Robolectric.buildActivity(CFAQsActivity.class).setup().get();
	}

	/** Taps the main screen's button with this label and opens the list it starts. */
	static Activity openList(String label) {
		CFAQsActivity main = launch();
		button(main, label).performClick();
		return follow(shadowOf(main).getNextStartedActivity());
	}

	/** Builds the screen that this intent names. */
	static Activity follow(Intent intent) {
		assertNotNull("no screen was started", intent);
		try {
			// The intent must name its component. The class is loaded by that name and built with
			// the intent, so the screen sees the intent's extras.
			Class<? extends Activity> type =
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Searches depth-first, root before children and children in index order, so list rows come
	 * back in screen order.
	 */
	static <T extends View> List<T> find(View root, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				found.addAll(find(group.getChildAt(i), type));
			}
		}
		return found;
	}

	static Button button(Activity screen, String label) {
		for (Button b : find(screen.getWindow().getDecorView(), Button.class)) {
			// Needs an exact text match; the first matching button in tree order wins.
			if (label.contentEquals(b.getText())) {
				return b;
			}
		}
		throw new AssertionError("no button " + label);
	}

	/** The layout inside a list screen's ScrollView, which holds one row per question. */
	static LinearLayout rowLayout(Activity list) {
		// Assumes the first ScrollView in the window holds the rows and that its first child is a
		// LinearLayout; otherwise the cast or get(0) throws.
		return (LinearLayout) find(list.getWindow().getDecorView(), ScrollView.class).get(0).getChildAt(0);
	}

	static List<TextView> rows(Activity list) {
		// Every TextView under the layout counts as a row, Buttons included, since Button extends
		// TextView.
		return find(rowLayout(list), TextView.class);
	}

	static TextView answerText(Activity answer) {
		return (TextView) ((ScrollView) answer.findViewById(R.id.scrollView1)).getChildAt(0);
	}

	static int color(View view) {
		// Throws ClassCastException when the background is not a plain ColorDrawable.
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	/**
	 * Two fingers on a line, the second put down {@code start} px from the first, then moved to
	 * each of {@code spreads}. The events go to the view's own touch listener: on a list, the
	 * rows would take them first.
	 */
	static void pinch(View view, float start, float... spreads) {
		View.OnTouchListener listener = shadowOf(view).getOnTouchListener();
		listener.onTouch(view, fingers(MotionEvent.ACTION_DOWN, 0));
		// Pointer index 1 is packed into the action's high bits, which marks the second finger as
		// the one going down.
		listener.onTouch(view, fingers(MotionEvent.ACTION_POINTER_DOWN
				| (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, start));
		for (float spread : spreads) {
			// Finger 0 stays at x 0, so each spread is the distance between the fingers.
			listener.onTouch(view, fingers(MotionEvent.ACTION_MOVE, 0, spread));
		}
	}

	private static MotionEvent fingers(int action, float... xs) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			// Both fingers share one y, so their distance is the x gap alone.
			coords[i].y = 100;
		}
		// Times, meta and button state, device, edge flags, source and flags are all zero, and
		// both precisions are 1.
		return MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}
}
