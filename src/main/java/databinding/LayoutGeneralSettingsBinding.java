/*
 * Plain holder for the general-settings section of the settings screen, which has three selection
 * rows and two sliders. getRoot returns the section's layout.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.miretra.claptofindmyphone.findmyphone.view.CustomTextDescription;

/** The views of layout_general_settings. */
public final class LayoutGeneralSettingsBinding implements ViewBinding {
	private final LinearLayout rootView;
	public final CustomTextDescription itemFlashlight;
	public final CustomTextDescription itemSound;
	public final CustomTextDescription itemVibration;
	/**
	 * The settings tests expect each slider to store its progress when a touch ends and to show
	 * that progress again on the next launch.
	 */
	public final AppCompatSeekBar sbClapSensitivity;
	public final AppCompatSeekBar sbSoundLength;

	public LayoutGeneralSettingsBinding(LinearLayout rootView, CustomTextDescription itemFlashlight, CustomTextDescription itemSound,
			CustomTextDescription itemVibration, AppCompatSeekBar sbClapSensitivity, AppCompatSeekBar sbSoundLength) {
		this.rootView = rootView;
		this.itemFlashlight = itemFlashlight;
		this.itemSound = itemSound;
		this.itemVibration = itemVibration;
		this.sbClapSensitivity = sbClapSensitivity;
		this.sbSoundLength = sbSoundLength;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
}
