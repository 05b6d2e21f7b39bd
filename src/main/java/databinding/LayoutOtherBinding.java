/*
 * Plain holder for the settings screen's other section, which has five clickable rows: feedback,
 * language, policy, rating and sharing.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.miretra.claptofindmyphone.findmyphone.view.CustomTextDescription;

/** The views of layout_other. */
public final class LayoutOtherBinding implements ViewBinding {
	private final LinearLayout rootView;
	public final CustomTextDescription itemFeedback;
	public final CustomTextDescription itemLanguage;
	public final CustomTextDescription itemPolicy;
	/**
	 * The settings tests expect this row to be hidden once the app is marked rated.
	 */
	public final CustomTextDescription itemRate;
	public final CustomTextDescription itemShare;

	public LayoutOtherBinding(LinearLayout rootView, CustomTextDescription itemFeedback, CustomTextDescription itemLanguage,
			CustomTextDescription itemPolicy, CustomTextDescription itemRate, CustomTextDescription itemShare) {
		this.rootView = rootView;
		this.itemFeedback = itemFeedback;
		this.itemLanguage = itemLanguage;
		this.itemPolicy = itemPolicy;
		this.itemRate = itemRate;
		this.itemShare = itemShare;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
}
