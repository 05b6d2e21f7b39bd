/*
 * Runs the settings screen: it builds its view binding by hand, fills item labels and seek bars
 * from shared preferences, and wires each item to a popup, an external intent or a navigation
 * action. The fragment registers itself on the "function" and "data" preference files in
 * setupListeners and unregisters in onDestroyView; while registered, any saved change refreshes
 * the matching label, so edits made on the selection screens appear here. The
 * soundSelectionPending flag links a tap on the sound item to onViewCreated, where a result bundle
 * left on the current back stack entry may trigger the rate popup.
 */
package com.miretra.claptofindmyphone.findmyphone.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.amazic.ads.view.NativeAdsView;
import com.miretra.claptofindmyphone.findmyphone.R;
import com.miretra.claptofindmyphone.findmyphone.ads.AdsHelper;
import com.miretra.claptofindmyphone.findmyphone.ads.DataRemote;
import com.miretra.claptofindmyphone.findmyphone.ui.language.LanguageActivity;
import com.miretra.claptofindmyphone.findmyphone.view.CustomTextDescription;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import base.BaseFragment;
import data.VibrationRepository;
import databinding.FragmentSettingBinding;
import databinding.LayoutGeneralSettingsBinding;
import databinding.LayoutOtherBinding;
import extensions.ClickListener;
import extensions.ViewUtils;
import helper.ActivityHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import popup.FeedbackPopup;
import popup.RatePopup;
import utils.LanguageUtils;
import utils.PrefsUtils;

/**
 * Implements the preference listener so labels stay in step with values written by other screens
 * while this view exists.
 */
public final class SettingFragment extends BaseFragment<FragmentSettingBinding>
		implements SharedPreferences.OnSharedPreferenceChangeListener {

	public static final int NO_REQUEST = 0;
	/**
	 * Set to true only by the sound item tap and to false by the flashlight and vibration taps.
	 * onViewCreated checks it, so the rate prompt is considered only when the view is rebuilt
	 * after the sound selection screen.
	 */
	public boolean soundSelectionPending;

	/**
	 * Kept so that onDestroyView unregisters the same instances that setupListeners registered.
	 * Both stay null if there was no context at setup time.
	 */
	@Nullable public SharedPreferences functionPreferences;
	@Nullable public SharedPreferences dataPreferences;
	/**
	 * Created in initialize and null when no activity was attached. Every click handler and the
	 * rate prompt skip their work while it is null.
	 */
	@Nullable public ActivityHolder activityHolder;

	@Override
	public void bindData() {
		// The rate item is hidden once the user has rated; onSharedPreferenceChanged repeats this
		// check after every preference write.
		if (PrefsUtils.isRated(getContext())) {
			CustomTextDescription rateItem = getBinding().iOther.itemRate;
			ViewUtils.hide(rateItem);
		}
		updateLanguageName();
		updateSoundName();
		updateFlashlightTime();
		updateVibrationName();
		// Seek bar positions come straight from the stored values, with no scaling between stored
		// number and progress.
		getBinding().iGeneralSettings.sbSoundLength.setProgress(PrefsUtils.getSoundLength(getContext()));
		getBinding().iGeneralSettings.sbClapSensitivity.setProgress(getClapSensitivity());
	}

	/**
	 * Reads the clap sensitivity from the "function" file and returns 100 when there is no context
	 * or no stored value. The onStopTrackingTouch handler writes the same key, so the slider
	 * reopens where it was released.
	 */
	private int getClapSensitivity() {
		Context context = getContext();
		int value = 100;
		if (context != null) {
			value = context.getSharedPreferences("function", Context.MODE_PRIVATE)
					.getInt("com.miretra.claptofindmyphone.findmyphone_clap_sensitivity", 100);
		}
		return value;
	}

	@Override
	public void initialize() {
		FragmentActivity activity = getActivity();
		// With no activity the holder stays null, which turns the popup and intent handlers into
		// no-ops.
		activityHolder = (activity == null) ? null : new ActivityHolder(activity);
	}

	@Override
	public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Shows the rate popup only if the user came from the sound selection screen and the
		// stored result bundle holds a true rate flag. A missing bundle or an absent flag counts
		// as false.
		if (soundSelectionPending) {
			Bundle result = getResult();
			if (result != null && result.getBoolean("com.miretra.claptofindmyphone.findmyphone.show.rate", false)) {
				if (activityHolder != null) {
					Activity activity = activityHolder.activity;
					RatePopup ratePopup = new RatePopup(activity);
					ratePopup.show();
				}
			}
		}
	}

	/**
	 * Returns the value stored under "data" in the current back stack entry's saved state, or null
	 * when there is no entry or nothing is stored.
	 */
	private Bundle getResult() {
		NavBackStackEntry entry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();

		if (entry != null) {
			SavedStateHandle handler = entry.getSavedStateHandle();

			if (handler != null) {
				return handler.get("data");
			}
		}

		return null;
	}

	@Override
	public @NotNull FragmentSettingBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
		// Inflates the layout without attaching it, then looks up each required view in turn.
		// Before each lookup it records the view's id in id, so the exception below names the
		// first missing view. For example, if item_sound is absent, id still holds R.id.item_sound
		// when the loop falls through. Children of the two included sections are searched inside
		// those containers, not in the root.
		View view = inflater.inflate(R.layout.fragment_setting, container, false);

		int id = R.id.fr_ads_new;
		NativeAdsView frAdsNew = ViewBindings.findChildViewById(view, R.id.fr_ads_new);
		if (frAdsNew != null) {
			id = R.id.iGeneralSettings;
			View iGeneralSettings = ViewBindings.findChildViewById(view, R.id.iGeneralSettings);
			if (iGeneralSettings != null) {
				id = R.id.item_flashlight;
				CustomTextDescription itemFlashlight = ViewBindings.findChildViewById(iGeneralSettings, R.id.item_flashlight);
				if (itemFlashlight != null) {
					id = R.id.item_sound;
					CustomTextDescription itemSound = ViewBindings.findChildViewById(iGeneralSettings, R.id.item_sound);
					if (itemSound != null) {
						id = R.id.item_vibration;
						CustomTextDescription itemVibration = ViewBindings.findChildViewById(iGeneralSettings, R.id.item_vibration);
						if (itemVibration != null) {
							id = R.id.iv_clap_sensitivity;
							ImageView ivClapSensitivity = ViewBindings.findChildViewById(iGeneralSettings, R.id.iv_clap_sensitivity);
							if (ivClapSensitivity != null) {
								id = R.id.iv_sound_length;
								ImageView ivSoundLength = ViewBindings.findChildViewById(iGeneralSettings, R.id.iv_sound_length);
								if (ivSoundLength != null) {
									id = R.id.sb_clap_sensitivity;
									AppCompatSeekBar sbClapSensitivity = ViewBindings.findChildViewById(iGeneralSettings, R.id.sb_clap_sensitivity);
									if (sbClapSensitivity != null) {
										id = R.id.sb_sound_length;
										AppCompatSeekBar sbSoundLength = ViewBindings.findChildViewById(iGeneralSettings, R.id.sb_sound_length);
										if (sbSoundLength != null) {
											id = R.id.tv_clap_sensitivity;
											TextView tvClapSensitivity = ViewBindings.findChildViewById(iGeneralSettings, R.id.tv_clap_sensitivity);
											if (tvClapSensitivity != null) {
												id = R.id.tv_sound_length;
												TextView tvSoundLength = ViewBindings.findChildViewById(iGeneralSettings, R.id.tv_sound_length);
												if (tvSoundLength != null) {
													// The container is cast to LinearLayout, so the
													// included layout's root must be a LinearLayout or
													// this throws ClassCastException.
													LayoutGeneralSettingsBinding iGeneralSettingsView = new LayoutGeneralSettingsBinding((LinearLayout) iGeneralSettings, itemFlashlight, itemSound, itemVibration, sbClapSensitivity, sbSoundLength);
													id = R.id.iOther;
													View iOther = ViewBindings.findChildViewById(view, R.id.iOther);
													if (iOther != null) {
														id = R.id.item_feedback;
														CustomTextDescription itemFeedback = ViewBindings.findChildViewById(iOther, R.id.item_feedback);
														if (itemFeedback != null) {
															id = R.id.item_language;
															CustomTextDescription itemLanguage = ViewBindings.findChildViewById(iOther, R.id.item_language);
															if (itemLanguage != null) {
																id = R.id.item_policy;
																CustomTextDescription itemPolicy = ViewBindings.findChildViewById(iOther, R.id.item_policy);
																if (itemPolicy != null) {
																	id = R.id.item_rate;
																	CustomTextDescription itemRate = ViewBindings.findChildViewById(iOther, R.id.item_rate);
																	if (itemRate != null) {
																		id = R.id.item_share;
																		CustomTextDescription itemShare = ViewBindings.findChildViewById(iOther, R.id.item_share);
																		if (itemShare != null) {
																			LayoutOtherBinding iOtherView = new LayoutOtherBinding((LinearLayout) iOther, itemFeedback, itemLanguage, itemPolicy, itemRate, itemShare);
																			id = R.id.iv_back;
																			ImageView ivBack = ViewBindings.findChildViewById(view, R.id.iv_back);
																			if (ivBack != null) {
																				// The root view is also cast to LinearLayout, so the
																				// same rule applies to fragment_setting.
																				return new FragmentSettingBinding((LinearLayout) view, frAdsNew, iGeneralSettingsView, iOtherView, ivBack);
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Reached whenever any lookup returns null. The message carries the resource name of the
		// id recorded last.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@Override
	public void setupListeners() {
		// A remote boolean decides whether the native ad loads. When it is off, the container is
		// emptied so no old ad view stays visible.
		if (DataRemote.INSTANCE.getValueBoolean(getContext(), "native_setting")) {
			getBinding().frAdsNew.loadNative(getString(R.string.native_setting));
		} else {
			getBinding().frAdsNew.removeAllViews();
		}

		ImageView ivBack = getBinding().ivBack;
		ivBack.setOnClickListener(new ClickListener(new Function1<View, Unit>() {
			@Override
			public Unit invoke(View it) {
				NavHostFragment.findNavController(SettingFragment.this).navigateUp();
				return Unit.INSTANCE;
			}
		}));
		// Registration happens here, so label refresh works only after setupListeners has run with
		// a non-null context.
		Context context = getContext();
		if (context != null) {
			functionPreferences = context.getSharedPreferences("function", Context.MODE_PRIVATE);
			if (functionPreferences != null) {
				functionPreferences.registerOnSharedPreferenceChangeListener(this);
			}

			dataPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
			if (dataPreferences != null) {
				dataPreferences.registerOnSharedPreferenceChangeListener(this);
			}
		}
		LayoutGeneralSettingsBinding iGeneralSettingsView = getBinding().iGeneralSettings;
		LayoutOtherBinding iOtherView = getBinding().iOther;
		CustomTextDescription itemFeedback = iOtherView.itemFeedback;
		itemFeedback.setOnClickListener(new ClickListener(new Function1<View, Unit>() {
			@Override
			public Unit invoke(View it) {
				if (activityHolder != null) {
					Activity activity = activityHolder.activity;
					new FeedbackPopup(activity).show();
				}
				return Unit.INSTANCE;
			}
		}));
		CustomTextDescription itemPolicy = iOtherView.itemPolicy;
		itemPolicy.setOnClickListener(new ClickListener(new Function1<View, Unit>() {
			@Override
			public Unit invoke(View it) {
				if (activityHolder != null) {
					Activity activity = activityHolder.activity;
					// AdsHelper is notified before the external activity starts. startActivity
					// throws ActivityNotFoundException if no app can handle the view intent.
					AdsHelper.INSTANCE.disableResume(activity);
					Intent policyIntent = new Intent(Intent.ACTION_VIEW);
					policyIntent.setData(Uri.parse("https://privacy-policy.example/Privacy-Policy.html"));
					activity.startActivity(policyIntent);
				}
				return Unit.INSTANCE;
			}
		}));

		CustomTextDescription itemRate = iOtherView.itemRate;
		itemRate.setOnClickListener(new ClickListener(new Function1<View, Unit>() {
			@Override
			public Unit invoke(View it) {
				if (activityHolder != null) {
					Activity activity = activityHolder.activity;
					RatePopup ratePopup = new RatePopup(activity);
					ratePopup.show();
				}
				return Unit.INSTANCE;
			}
		}));
		CustomTextDescription itemShare = iOtherView.itemShare;
		itemShare.setOnClickListener(new ClickListener(new Function1<View, Unit>() {
			@Override
			public Unit invoke(View it) {
				if (activityHolder != null) {
					Activity activity = activityHolder.activity;
					AdsHelper.INSTANCE.disableResume(activity);
					// Builds a plain-text share with the app name as subject. The body is the app
					// name, a newline and the store listing link, and the intent is wrapped in a
					// chooser titled "Share to".
					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
					String shareMessage = activity.getString(R.string.app_name);
					shareMessage = shareMessage +
							" \n" +
							"https://play.google.com/store/apps/details?id=com.miretra.claptofindmyphone.findmyphone";
					shareIntent.putExtra(
							Intent.EXTRA_TEXT,
							shareMessage
					);
					activity.startActivity(Intent.createChooser(shareIntent, "Share to"));
				}
				return Unit.INSTANCE;
			}
		}));

		CustomTextDescription itemLanguage = iOtherView.itemLanguage;
		itemLanguage.setOnClickListener(new ClickListener(new Function1<View, Unit>() {
			@Override
			public Unit invoke(View it) {
				SettingFragment.this.showActivity(LanguageActivity.class);
				return Unit.INSTANCE;
			}
		}));
		CustomTextDescription itemSound = iGeneralSettingsView.itemSound;
		itemSound.setOnClickListener(new ClickListener(new Function1<View, Unit>() {
			@Override
			public Unit invoke(View it) {
				// The flag is set before navigating, so the onViewCreated call made on return
				// knows the user came from sound selection.
				soundSelectionPending = true;
				BaseFragment.navigate(SettingFragment.this, R.id.go_to_select_sound);
				return Unit.INSTANCE;
			}
		}));
		CustomTextDescription itemFlashlight = iGeneralSettingsView.itemFlashlight;
		itemFlashlight.setOnClickListener(new ClickListener(new Function1<View, Unit>() {
			@Override
			public Unit invoke(View it) {
				// Cleared so that returning from the flashlight screen cannot show the rate popup.
				soundSelectionPending = false;
				BaseFragment.navigate(SettingFragment.this, R.id.go_to_select_flashlight);
				return Unit.INSTANCE;
			}
		}));

		CustomTextDescription itemVibration = iGeneralSettingsView.itemVibration;
		itemVibration.setOnClickListener(new ClickListener(new Function1<View, Unit>() {
			@Override
			public Unit invoke(View it) {
				soundSelectionPending = false;
				BaseFragment.navigate(SettingFragment.this, R.id.go_to_select_vibration);
				return Unit.INSTANCE;
			}
		}));

		iGeneralSettingsView.sbSoundLength.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			// Only the release of the thumb persists the value, so one drag causes one write. A
			// null seekBar falls back to 100. The write goes to the "function" file, which
			// triggers onSharedPreferenceChanged, but no label matches this key.
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				Context context = getContext();
				int progress = (seekBar != null) ? seekBar.getProgress() : 100;
				if (context != null) {
					SharedPreferences.Editor editor = context.getSharedPreferences("function", Context.MODE_PRIVATE).edit();
					editor.putInt("com.miretra.claptofindmyphone.findmyphone_sound_length", progress);
					editor.apply();
				}
			}
		});

		iGeneralSettingsView.sbClapSensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				Context context = getContext();
				// Same pattern as the sound length bar, writing the key that getClapSensitivity
				// reads.
				int progress = (seekBar != null) ? seekBar.getProgress() : 100;
				if (context != null) {
					SharedPreferences.Editor editor = context.getSharedPreferences("function", Context.MODE_PRIVATE).edit();
					editor.putInt("com.miretra.claptofindmyphone.findmyphone_clap_sensitivity", progress);
					editor.apply();

				}
			}
		});
	}

	/**
	 * Uses the activity as the context and shows "Sound 1" when no sound name has been saved.
	 */
	public void updateSoundName() {
		Context context = getActivity();
		if (context != null) {
			CustomTextDescription itemSound = getBinding().iGeneralSettings.itemSound;
			SharedPreferences preferences = context.getSharedPreferences("function", Context.MODE_PRIVATE);
			String soundName = preferences.getString("com.miretra.claptofindmyphone.findmyphone_name_sound", "Sound 1");
			itemSound.setTextDescription(soundName);
		}
	}

	public void updateVibrationName() {
		CustomTextDescription itemVibration = getBinding().iGeneralSettings.itemVibration;
		// The stored vibration id selects an entry in VibrationRepository.vibrations, and that
		// entry's name is a string resource id resolved through getString.
		String vibrationName = getString(VibrationRepository.vibrations.get(PrefsUtils.getVibrationId(getContext())).name);
		itemVibration.setTextDescription(vibrationName);
	}

	public void updateLanguageName() {
		CustomTextDescription itemLanguage = getBinding().iOther.itemLanguage;
		String languageCode = LanguageUtils.getLanguageCode(getContext());
		String language;
		// a missing language code falls through to English
		switch (languageCode == null ? "" : languageCode) {
			// Labels are fixed English words, not string resources. Any code other than the six
			// listed, for example "it", also shows English.
			case "pt":
				language = "Portuguese";
				break;
			case "fr":
				language = "French";
				break;
			case "hi":
				language = "Hindi";
				break;
			case "es":
				language = "Spanish";
				break;
			case "de":
				language = "German";
				break;
			case "in":
				language = "Indonesian";
				break;
			default:
				language = "English";
				break;
		}
		itemLanguage.setTextDescription(language);
	}

	public void updateFlashlightTime() {
		if (getActivity() != null) {
			CustomTextDescription itemFlashlight = getBinding().iGeneralSettings.itemFlashlight;
			// A stored value of 100 shows the short label, 50 shows too-short, and any other value
			// or null shows long. For example, a stored 200 displays the long label.
			Long flashlightTime = PrefsUtils.getFlashlightTime(getContext());
			String flashlightTimeName;
			if (flashlightTime != null) {
				if (flashlightTime == 100) {
					flashlightTimeName = getString(R.string.flashlight_short);
				} else if (flashlightTime == 50) {
					flashlightTimeName = getString(R.string.flashlight_too_short);
				} else {
					flashlightTimeName = getString(R.string.flashlight_long);
				}
			} else {
				flashlightTimeName = getString(R.string.flashlight_long);
			}
			itemFlashlight.setTextDescription(flashlightTimeName);
		}

	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// A null key is ignored, so no label is refreshed and the rate check below is skipped.
		if (key == null) {
			return;
		}
		Log.d("SettingFragment", "onSharedPreferenceChanged: ");
		// One listener serves both files, so matching is by key alone and does not check which
		// file changed. Each key refreshes only its own label.
		if ("com.miretra.claptofindmyphone.findmyphone_name_sound".equals(key)) {
			updateSoundName();
		}


		if ("com.miretra.claptofindmyphone.findmyphone_time_flashlight".equals(key)) {
			updateFlashlightTime();
		}
		if ("KEY_LANGUAGE".equals(key)) {
			updateLanguageName();
		}
		if ("com.miretra.claptofindmyphone.findmyphone_id_vibration".equals(key)) {
			updateVibrationName();
		}

		// Runs on every non-null key, so a rate flag written by RatePopup hides the item without
		// leaving the screen.
		if (PrefsUtils.isRated(getContext())) {
			CustomTextDescription itemRate = getBinding().iOther.itemRate;
			ViewUtils.hide(itemRate);
		}
	}

	@Override
	public void onDestroyView() {
		// Unregisters the instances registered in setupListeners, so preference writes made after
		// the view is gone no longer reach the label-update methods that call getBinding.
		if (functionPreferences != null) {
			functionPreferences.unregisterOnSharedPreferenceChangeListener(this);
		}
		if (dataPreferences != null) {
			dataPreferences.unregisterOnSharedPreferenceChangeListener(this);
		}
		super.onDestroyView();
	}

}
