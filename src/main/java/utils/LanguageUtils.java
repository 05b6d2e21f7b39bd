package utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The chosen language's code, stored under KEY_LANGUAGE in the "data" file. */
public final class LanguageUtils {
	public static final String KEY_LANGUAGE = "KEY_LANGUAGE";

	private LanguageUtils() {
	}

	private static SharedPreferences data(Context context) {
		return context.getSharedPreferences(PrefsUtils.DATA, Context.MODE_PRIVATE);
	}

	/** The stored code, or null while none is chosen. */
	public static String getLanguageCode(Context context) {
		return data(context).getString(KEY_LANGUAGE, null);
	}

	public static void setLanguageCode(Context context, String code) {
		data(context).edit().putString(KEY_LANGUAGE, code).apply();
	}
}
