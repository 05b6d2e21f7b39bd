package helper;

import android.app.Activity;

/** The activity a screen's popups and intents start from. */
public final class ActivityHolder {
	public final Activity activity;

	/**
	 * Popups and intents start from the held activity.
	 */
	public ActivityHolder(Activity activity) {
		this.activity = activity;
	}
}
