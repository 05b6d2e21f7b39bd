/*
 * Vibration picker whose labels come from VibrationRepository in list order; the tapped position
 * is stored as the vibration id.
 */
package com.miretra.claptofindmyphone.findmyphone.ui.vibration;

import com.miretra.claptofindmyphone.findmyphone.ui.ChoiceListFragment;

import java.util.ArrayList;
import java.util.List;

import data.VibrationRepository;
import utils.PrefsUtils;

/** Stores the chosen vibration's index in VibrationRepository. */
public final class SelectVibrationFragment extends ChoiceListFragment {
	@Override
	protected List<String> choices() {
		List<String> names = new ArrayList<>();
		// Walking the repository in order keeps each label's position equal to its id, so position
		// 1 stores id 1.
		for (VibrationRepository.Vibration vibration : VibrationRepository.vibrations) {
			names.add(getString(vibration.name));
		}
		return names;
	}

	@Override
	protected void store(int position) {
		PrefsUtils.setVibrationId(requireContext(), position);
	}
}
