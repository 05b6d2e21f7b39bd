/*
 * Shows a bare list of language names. Tapping one stores the code at the same index through
 * LanguageUtils and finishes the activity.
 */
package com.miretra.claptofindmyphone.findmyphone.ui.language;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import utils.LanguageUtils;

/** Lists the languages, stores the code of the one tapped, and closes. */
public final class LanguageActivity extends AppCompatActivity {
	private static final List<String> NAMES = List.of("English", "Portuguese", "French", "Hindi", "Spanish", "German", "Indonesian");
	/**
	 * Parallel to NAMES: both lists must keep the same length and order. For example, position 5
	 * is German and stores "de".
	 */
	private static final List<String> CODES = List.of("en", "pt", "fr", "hi", "es", "de", "in");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, NAMES));
		list.setOnItemClickListener((parent, view, position, id) -> {
			LanguageUtils.setLanguageCode(this, CODES.get(position));
			finish();
		});
		setContentView(list);
	}
}
