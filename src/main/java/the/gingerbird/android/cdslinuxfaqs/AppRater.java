/*
 * Keeps a launch count and a stop flag in the "apprater" preferences. Each call checks the flag
 * first, then stores the incremented count, and builds the dialog only from the fifth call on. The
 * dialog's Rate and No, thanks buttons set the flag; Later leaves it unset, so the next call
 * prompts again.
 */
package the.gingerbird.android.cdslinuxfaqs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the app's launches and, from the fifth launch on, asks the user to rate the app until
 * the user rates it or declines.
 */
public class AppRater {
	private final static int LAUNCHES_UNTIL_PROMPT = 5;

	public static void app_launched(final Context context) {
		final SharedPreferences prefs = context.getSharedPreferences("apprater", 0);
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}
		// The count is stored before the threshold check, so it keeps rising on prompted launches
		// too: a stored 4 becomes 5, and the dialog shows.
		int launchCount = prefs.getInt("launch_count", 0) + 1;
		prefs.edit().putInt("launch_count", launchCount).apply();
		if (launchCount < LAUNCHES_UNTIL_PROMPT) {
			return;
		}

		new AlertDialog.Builder(context)
			.setTitle("Rate " + context.getString(R.string.app_name))
			.setMessage("If you find this app useful, please take a moment to rate it. Thanks for your support!")
			.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					prefs.edit().putBoolean("dontshowagain", true).apply();
					context.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + context.getPackageName())));
				}
			})
			.setNeutralButton("Later", null)
			.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					prefs.edit().putBoolean("dontshowagain", true).apply();
				}
			})
			.show();
	}
}
