// Stand-in for the outside ad library's native ad slot, which can't be had here: loadNative shows a
// plain placeholder naming the ad unit it is given.
package com.amazic.ads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeAdsView extends FrameLayout {
	public NativeAdsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadNative(String adUnit) {
		removeAllViews();
		TextView placeholder = new TextView(getContext());
		placeholder.setText("Ad: " + adUnit);
		placeholder.setTextColor(0xFF000000);
		placeholder.setBackgroundColor(0xFFFFE082);
		placeholder.setPadding(24, 24, 24, 24);
		addView(placeholder);
	}
}
