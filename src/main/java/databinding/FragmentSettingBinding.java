/*
 * Plain holder for the settings screen's views. The nested sections are reached through their own
 * bindings, and getRoot hands the root layout to the fragment.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.amazic.ads.view.NativeAdsView;

/** The views of fragment_setting. */
public final class FragmentSettingBinding implements ViewBinding {
	private final LinearLayout rootView;
	public final NativeAdsView frAdsNew;
	public final LayoutGeneralSettingsBinding iGeneralSettings;
	public final LayoutOtherBinding iOther;
	public final ImageView ivBack;

	public FragmentSettingBinding(LinearLayout rootView, NativeAdsView frAdsNew, LayoutGeneralSettingsBinding iGeneralSettings,
			LayoutOtherBinding iOther, ImageView ivBack) {
		this.rootView = rootView;
		this.frAdsNew = frAdsNew;
		this.iGeneralSettings = iGeneralSettings;
		this.iOther = iOther;
		this.ivBack = ivBack;
	}

	@Override
	public LinearLayout getRoot() {
		// This root is what BaseFragment.onCreateView returns as the fragment's view.
		return rootView;
	}
}
