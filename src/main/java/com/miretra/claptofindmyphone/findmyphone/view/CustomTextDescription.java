/*
 * A vertical, clickable row built in code. Its title is read once from the layout attribute and
 * sits above a description that callers set later through setTextDescription.
 */
package com.miretra.claptofindmyphone.findmyphone.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretra.claptofindmyphone.findmyphone.R;

/** A settings row: its title (attribute textTitle) over a description. */
public class CustomTextDescription extends LinearLayout {
	private final TextView description;

	public CustomTextDescription(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setPadding(32, 24, 32, 24);
		setClickable(true);
		TextView title = new TextView(context);
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomTextDescription);
		title.setText(attributes.getString(R.styleable.CustomTextDescription_textTitle));
		// The TypedArray must be recycled once read; the title text has already been copied out of
		// it.
		attributes.recycle();
		title.setTextColor(0xFF212121);
		description = new TextView(context);
		description.setTextColor(0xFF616161);
		addView(title);
		// The title is child 0 and the description child 1. Code that reads the description by
		// index depends on this order.
		addView(description);
	}

	public void setTextDescription(String text) {
		description.setText(text);
	}
}
