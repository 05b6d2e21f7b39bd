package utils;

import android.content.Context;

/** The chosen language's code, stored under KEY_LANGUAGE in the "data" file. */
public final class LanguageUtils {
	public static final String KEY_LANGUAGE = "KEY_LANGUAGE";

	private LanguageUtils() {
	}

	/** The stored code, or null while none is chosen. */
	public static String getLanguageCode(Context context) {
		// The code is stored in the same "data" file as the rated flag.
		return PrefsUtils.data(context).getString(KEY_LANGUAGE, null);
	}

	public static void setLanguageCode(Context context, String code) {
		// apply writes to disk later, but reads see the new code at once.
		PrefsUtils.data(context).edit().putString(KEY_LANGUAGE, code).apply();
	}
}
