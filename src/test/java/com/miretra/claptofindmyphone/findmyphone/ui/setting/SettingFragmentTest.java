/*
 * Robolectric tests for the settings screen hosted by MainActivity. Each test launches the
 * activity and works the screen through its binding, the selection screens and the popups. It then
 * checks what is shown, what is stored in the "function", "data" and "remote" preference files,
 * and which intents were started. Values are written with commit before launch so the screen reads
 * them when it starts.
 */
package com.miretra.claptofindmyphone.findmyphone.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.miretra.claptofindmyphone.findmyphone.MainActivity;
import com.miretra.claptofindmyphone.findmyphone.R;
import com.miretra.claptofindmyphone.findmyphone.ads.AdsHelper;
import com.miretra.claptofindmyphone.findmyphone.ui.language.LanguageActivity;
import com.miretra.claptofindmyphone.findmyphone.view.CustomTextDescription;

import databinding.FragmentSettingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import popup.FeedbackPopup;
import popup.RatePopup;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
	/**
	 * Start of the keys PrefsUtils uses in the "function" file; tests append the suffix, as in
	 * PREFIX + "time_flashlight".
	 */
	private static final String PREFIX = "com.miretra.claptofindmyphone.findmyphone_";
	/**
	 * Robolectric's application, whose preference files are the ones the app reads; Robolectric
	 * resets them between tests.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private MainActivity activity;

	private SharedPreferences prefs(String name) {
		return app.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	private SettingFragment launch() {
		// setup drives the activity through create, start and resume. Each call makes a new
		// activity and replaces the field, so later intent checks look at the newest one.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Queued navigation and fragment transactions run only when the main looper is idled;
		// without this the settings fragment may not be in place yet.
		idle();
		return (SettingFragment) current();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private NavHostFragment host() {
		return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
	}

	private Fragment current() {
		// The primary navigation fragment is the destination currently on top of the nav host.
		return host().getChildFragmentManager().getPrimaryNavigationFragment();
	}

	private static String shown(CustomTextDescription row) {
		// Child 1 is the description TextView, since CustomTextDescription adds the title first.
		return ((TextView) row.getChildAt(1)).getText().toString();
	}

	private static void click(View view) {
		view.performClick();
		// Idling lets any navigation, dialog or activity start queued by the click take effect
		// before the next assertion.
		idle();
	}

	private static void letGo(SeekBar slider, int progress) {
		slider.setProgress(progress);
		// setProgress alone does not end a touch. Calling the listener's onStopTrackingTouch acts
		// as lifting the finger, which is when the screen stores the value.
		shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
	}

	/** Taps a choice on the selection screen on top and returns to the settings screen. */
	private SettingFragment choose(int position) {
		// The selection screen's whole view is the ListView that ChoiceListFragment builds.
		ListView choices = (ListView) current().requireView();
		// A null item view is enough, because the click listener uses only the position to store
		// and pop back.
		choices.performItemClick(null, position, position);
		idle();
		// After idling the pop has run, so the fragment on top is the settings screen again.
		return (SettingFragment) current();
	}

	@Test
	public void opensWithEveryRowFromStoredValues() {
		// A flashlight time of 100 should show as Short, and vibration id 2 as the third
		// repository entry, Heartbeat.
		prefs("function").edit().putString(PREFIX + "name_sound", "Sound 2").putLong(PREFIX + "time_flashlight", 100)
				.putInt(PREFIX + "id_vibration", 2).putInt(PREFIX + "sound_length", 40)
				.putInt(PREFIX + "clap_sensitivity", 70).commit();
		// The stored rated flag should hide the rate row.
		prefs("data").edit().putString("KEY_LANGUAGE", "fr").putBoolean("KEY_RATED", true).commit();
		FragmentSettingBinding binding = launch().getBinding();
		assertEquals("French", shown(binding.iOther.itemLanguage));
		assertEquals("Sound 2", shown(binding.iGeneralSettings.itemSound));
		assertEquals("Short", shown(binding.iGeneralSettings.itemFlashlight));
		assertEquals("Heartbeat", shown(binding.iGeneralSettings.itemVibration));
		assertEquals(40, binding.iGeneralSettings.sbSoundLength.getProgress());
		assertEquals(70, binding.iGeneralSettings.sbClapSensitivity.getProgress());
		assertEquals(View.GONE, binding.iOther.itemRate.getVisibility());
	}

	@Test
	public void rowsFallBackAndFollowStoredChanges() {
		FragmentSettingBinding binding = launch().getBinding();
		// With nothing stored, each row shows its fallback: English, the first sound, Long for no
		// flashlight time, and Default for vibration id 0.
		assertEquals("English", shown(binding.iOther.itemLanguage));
		assertEquals("Sound 1", shown(binding.iGeneralSettings.itemSound));
		assertEquals("Long", shown(binding.iGeneralSettings.itemFlashlight));
		assertEquals("Default", shown(binding.iGeneralSettings.itemVibration));
		// The rated flag defaults to false, so the rate row is shown.
		assertEquals(View.VISIBLE, binding.iOther.itemRate.getVisibility());
		// Written after launch without relaunching, so the rows must follow preference changes
		// while the screen is open.
		prefs("function").edit().putLong(PREFIX + "time_flashlight", 50).commit();
		// Following SelectFlashlightFragment's times, 50 shows as Too short and 300 as Long.
		assertEquals("Too short", shown(binding.iGeneralSettings.itemFlashlight));
		prefs("function").edit().putLong(PREFIX + "time_flashlight", 300).commit();
		assertEquals("Long", shown(binding.iGeneralSettings.itemFlashlight));
		// An unknown language code falls back to English.
		prefs("data").edit().putString("KEY_LANGUAGE", "xx").commit();
		assertEquals("English", shown(binding.iOther.itemLanguage));
	}

	@Test
	public void slidersStoreTheirValueWhenLetGo() {
		FragmentSettingBinding binding = launch().getBinding();
		letGo(binding.iGeneralSettings.sbSoundLength, 25);
		letGo(binding.iGeneralSettings.sbClapSensitivity, 60);
		// Relaunching builds a new activity and fragment, which must read the stored progress back
		// as 25 and 60.
		binding = launch().getBinding();
		assertEquals(25, binding.iGeneralSettings.sbSoundLength.getProgress());
		assertEquals(60, binding.iGeneralSettings.sbClapSensitivity.getProgress());
	}

	@Test
	public void selectionScreensStoreWhatTheSettingsScreenShows() {
		SettingFragment settings = launch();
		// Tapping the sound row must open the sound selection screen.
		click(settings.getBinding().iGeneralSettings.itemSound);
		assertEquals(R.id.selectSoundFragment, NavHostFragment.findNavController(current()).getCurrentDestination().getId());
		// Position 1 stores Sound 2. The app is not rated, so the result handed back asks for a
		// rating and a RatePopup must be open.
		settings = choose(1);
		assertEquals("Sound 2", shown(settings.getBinding().iGeneralSettings.itemSound));
		Dialog popup = ShadowDialog.getLatestDialog();
		assertTrue(popup instanceof RatePopup && popup.isShowing());
		// Dismissed so that the next selections start with no dialog showing.
		popup.dismiss();

		click(settings.getBinding().iGeneralSettings.itemFlashlight);
		// Position 2 stores 50, which shows as Too short.
		settings = choose(2);
		assertEquals("Too short", shown(settings.getBinding().iGeneralSettings.itemFlashlight));
		click(settings.getBinding().iGeneralSettings.itemVibration);
		// Position 1 of the repository is Strong.
		settings = choose(1);
		assertEquals("Strong", shown(settings.getBinding().iGeneralSettings.itemVibration));
		// The latest dialog is still the same one, so the flashlight and vibration choices open no
		// popup of their own.
		assertSame(popup, ShadowDialog.getLatestDialog());
	}

	@Test
	public void noRatePopupAfterASoundOnceRated() {
		// With the app rated, the sound result asks for no rating, so no dialog is ever created.
		prefs("data").edit().putBoolean("KEY_RATED", true).commit();
		click(launch().getBinding().iGeneralSettings.itemSound);
		choose(0);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void languageScreenStoresTheChosenLanguage() {
		click(launch().getBinding().iOther.itemLanguage);
		// The language row starts LanguageActivity by intent instead of navigating.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(LanguageActivity.class.getName(), started.getComponent().getClassName());
		// Built from the started intent, the way the system would start it.
		LanguageActivity languages = Robolectric.buildActivity(LanguageActivity.class, started).setup().get();
		// LanguageActivity sets the ListView as its content view, so it is the first child of the
		// content frame.
		ListView list = (ListView) ((android.view.ViewGroup) languages.findViewById(android.R.id.content)).getChildAt(0);
		// Position 5 is German, whose code is "de".
		list.performItemClick(null, 5, 5);
		idle();
		// finish was called after the code was stored.
		assertTrue(languages.isFinishing());
		assertEquals("de", prefs("data").getString("KEY_LANGUAGE", null));
		// The settings screen, still inside MainActivity, picks up the new code without a
		// relaunch.
		assertEquals("German", shown(((SettingFragment) current()).getBinding().iOther.itemLanguage));
	}

	@Test
	public void feedbackPopupRefusesAnEmptyMessage() {
		// The feedback row must open a FeedbackPopup.
		click(launch().getBinding().iOther.itemFeedback);
		Dialog popup = ShadowDialog.getLatestDialog();
		assertTrue(popup instanceof FeedbackPopup);
		// Sending with an empty field must mark an error, keep the popup open and start no
		// activity.
		click(popup.findViewById(R.id.btn_send));
		assertTrue(popup.isShowing());
		assertNotNull(((EditText) popup.findViewById(R.id.et_feedback)).getError());
		assertNull(shadowOf(activity).getNextStartedActivity());
		((EditText) popup.findViewById(R.id.et_feedback)).setText("Louder sounds");
		click(popup.findViewById(R.id.btn_send));
		// A message that is not empty goes out as a SENDTO intent carrying the text, and the popup
		// closes.
		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("Louder sounds", mail.getStringExtra(Intent.EXTRA_TEXT));
		assertFalse(popup.isShowing());
	}

	@Test
	public void ratePopupRefusesNoStarsElseHidesTheRateRow() {
		FragmentSettingBinding binding = launch().getBinding();
		// The rate row must open the rating popup.
		click(binding.iOther.itemRate);
		Dialog popup = ShadowDialog.getLatestDialog();
		// With no stars the popup stays open and nothing is stored.
		click(popup.findViewById(R.id.btn_rate));
		assertTrue(popup.isShowing());
		assertFalse(prefs("data").getBoolean("KEY_RATED", false));
		((RatingBar) popup.findViewById(R.id.rb_rate)).setRating(4);
		click(popup.findViewById(R.id.btn_rate));
		assertFalse(popup.isShowing());
		assertEquals(View.GONE, binding.iOther.itemRate.getVisibility());
	}

	@Test
	public void policyOpensThePageAndShareOffersTheAppLink() {
		FragmentSettingBinding binding = launch().getBinding();
		// The policy row opens the page with a VIEW intent and sets AdsHelper's resume flag before
		// the app is left.
		click(binding.iOther.itemPolicy);
		Intent policy = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, policy.getAction());
		assertEquals("https://privacy-policy.example/Privacy-Policy.html", policy.getDataString());
		assertTrue(AdsHelper.INSTANCE.resumeDisabled);
		click(binding.iOther.itemShare);
		// Sharing goes through a chooser that wraps a text intent. Its text starts with the app
		// name and ends with the store details link for the app's package.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.startsWith(activity.getString(R.string.app_name)));
		assertTrue(text.endsWith("details?id=com.miretra.claptofindmyphone.findmyphone"));
	}

	@Test
	public void adSlotLoadsOnlyWhenTheRemoteFlagIsOn() {
		// While "native_setting" has never been stored, DataRemote reads it as off, so the ad slot
		// stays empty.
		assertEquals(0, launch().getBinding().frAdsNew.getChildCount());
		prefs("remote").edit().putBoolean("native_setting", true).commit();
		// Once the flag is stored, a new launch loads exactly one child into the ad slot.
		assertEquals(1, launch().getBinding().frAdsNew.getChildCount());
	}

	@Test
	public void backArrowNavigatesUp() {
		NavController navigation = NavHostFragment.findNavController(launch());
		NavBackStackEntry first = navigation.getCurrentBackStackEntry();
		// Pushes a second settings screen on top of the first.
		navigation.navigate(R.id.settingFragment);
		idle();
		SettingFragment closed = (SettingFragment) current();
		// Its back arrow must pop it off, returning to the first entry.
		click(closed.getBinding().ivBack);
		assertSame(first, navigation.getCurrentBackStackEntry());
		// Changed after the popped screen is detached, so it has no context and must not react,
		// while the remaining screen shows French.
		prefs("data").edit().putString("KEY_LANGUAGE", "fr").commit();
		assertNull(closed.getContext());
		assertEquals("French", shown(((SettingFragment) current()).getBinding().iOther.itemLanguage));
	}
}
