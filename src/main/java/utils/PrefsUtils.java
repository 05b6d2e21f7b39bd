/*
 * Reads and writes the app's settings in two private SharedPreferences files, opening each by name
 * on every call. Getters return a fixed default when a key was never written, and setters write
 * with apply. LanguageUtils reaches the same data file through the package-private accessor.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored settings: the app's functions in the "function" file, the rated flag in "data".
 */
public final class PrefsUtils {
	public static final String FUNCTION = "function";
	public static final String DATA = "data";
	/**
	 * These are full key strings, and the settings tests write the same strings directly. Renaming
	 * one loses any value stored under the old key.
	 */
	public static final String KEY_SOUND_LENGTH = "com.miretra.claptofindmyphone.findmyphone_sound_length";
	public static final String KEY_NAME_SOUND = "com.miretra.claptofindmyphone.findmyphone_name_sound";
	public static final String KEY_TIME_FLASHLIGHT = "com.miretra.claptofindmyphone.findmyphone_time_flashlight";
	public static final String KEY_ID_VIBRATION = "com.miretra.claptofindmyphone.findmyphone_id_vibration";
	public static final String KEY_RATED = "KEY_RATED";

	private PrefsUtils() {
	}

	private static SharedPreferences function(Context context) {
		return context.getSharedPreferences(FUNCTION, Context.MODE_PRIVATE);
	}

	/**
	 * Package-private so that LanguageUtils, in the same package, can share this file.
	 */
	static SharedPreferences data(Context context) {
		return context.getSharedPreferences(DATA, Context.MODE_PRIVATE);
	}

	public static boolean isRated(Context context) {
		return data(context).getBoolean(KEY_RATED, false);
	}

	public static void setRated(Context context) {
		// apply updates the in-memory values at once and writes them to disk in the background.
		data(context).edit().putBoolean(KEY_RATED, true).apply();
	}

	public static int getSoundLength(Context context) {
		return function(context).getInt(KEY_SOUND_LENGTH, 100);
	}

	public static void setSoundName(Context context, String name) {
		function(context).edit().putString(KEY_NAME_SOUND, name).apply();
	}

	/** The flashlight time, or null while none is chosen. */
	public static Long getFlashlightTime(Context context) {
		SharedPreferences preferences = function(context);
		// contains tells a never-set time apart from a stored one. Nothing stored gives null, and
		// a stored 50 gives 50, so the 0 default is never returned.
		return preferences.contains(KEY_TIME_FLASHLIGHT) ? preferences.getLong(KEY_TIME_FLASHLIGHT, 0) : null;
	}

	public static void setFlashlightTime(Context context, long time) {
		function(context).edit().putLong(KEY_TIME_FLASHLIGHT, time).apply();
	}

	public static int getVibrationId(Context context) {
		// The default of 0 is the first entry of VibrationRepository.
		return function(context).getInt(KEY_ID_VIBRATION, 0);
	}

	public static void setVibrationId(Context context, int id) {
		function(context).edit().putInt(KEY_ID_VIBRATION, id).apply();
	}
}
