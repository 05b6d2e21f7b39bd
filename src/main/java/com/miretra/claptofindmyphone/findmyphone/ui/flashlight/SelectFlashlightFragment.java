/*
 * Flashlight picker whose list positions line up with TIMES: a tap stores TIMES[position] through
 * PrefsUtils.
 */
package com.miretra.claptofindmyphone.findmyphone.ui.flashlight;

import com.miretra.claptofindmyphone.findmyphone.R;
import com.miretra.claptofindmyphone.findmyphone.ui.ChoiceListFragment;

import java.util.List;

import utils.PrefsUtils;

/** Stores the chosen flashlight time: 100 is short, 50 too short, any other long. */
public final class SelectFlashlightFragment extends ChoiceListFragment {
	/**
	 * The index order follows choices(): position 2, the too-short label, stores 50.
	 */
	private static final long[] TIMES = {300, 100, 50};

	@Override
	protected List<String> choices() {
		return List.of(getString(R.string.flashlight_long), getString(R.string.flashlight_short),
				getString(R.string.flashlight_too_short));
	}

	@Override
	protected void store(int position) {
		PrefsUtils.setFlashlightTime(requireContext(), TIMES[position]);
	}
}
