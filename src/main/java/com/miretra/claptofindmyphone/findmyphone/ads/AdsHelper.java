package com.miretra.claptofindmyphone.findmyphone.ads;

import android.app.Activity;

/** The app's ad switches. */
public final class AdsHelper {
	/**
	 * One shared instance, so the flag outlives any single screen.
	 */
	public static final AdsHelper INSTANCE = new AdsHelper();

	/** Set when the app leaves for another app: no app-open ad is shown when it comes back. */
	public boolean resumeDisabled;

	private AdsHelper() {
	}

	public void disableResume(Activity activity) {
		// Nothing here clears the flag once it is set.
		resumeDisabled = true;
	}
}
