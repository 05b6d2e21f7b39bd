package com.miretra.claptofindmyphone.findmyphone.ui.sound;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.miretra.claptofindmyphone.findmyphone.ui.ChoiceListFragment;

import java.util.List;

import utils.PrefsUtils;

/** Stores the chosen sound's name and hands the settings screen a result that asks for a rating until the app is rated. */
public final class SelectSoundFragment extends ChoiceListFragment {
	public static final String KEY_SHOW_RATE = "com.miretra.claptofindmyphone.findmyphone.show.rate";

	@Override
	protected List<String> choices() {
		// The name itself is stored, so renaming a choice changes the stored value.
		return List.of("Sound 1", "Sound 2", "Sound 3");
	}

	@Override
	protected void store(int position) {
		PrefsUtils.setSoundName(requireContext(), choices().get(position));
		Bundle result = new Bundle();
		// The result asks for a rating only while the app is unrated.
		result.putBoolean(KEY_SHOW_RATE, !PrefsUtils.isRated(requireContext()));
		// This must run before popBackStack, while the previous entry is still the settings screen
		// waiting under "data".
		NavHostFragment.findNavController(this).getPreviousBackStackEntry().getSavedStateHandle().set("data", result);
	}
}
