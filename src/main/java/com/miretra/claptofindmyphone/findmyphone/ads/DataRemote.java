package com.miretra.claptofindmyphone.findmyphone.ads;

import android.content.Context;

/** The remote flags as last stored, by key, in the "remote" file; a flag never stored is off. */
public final class DataRemote {
	public static final DataRemote INSTANCE = new DataRemote();
	public static final String REMOTE = "remote";

	private DataRemote() {
	}

	/**
	 * A key that was never stored reads as false, so the flag stays off.
	 */
	public boolean getValueBoolean(Context context, String key) {
		return context.getSharedPreferences(REMOTE, Context.MODE_PRIVATE).getBoolean(key, false);
	}
}
