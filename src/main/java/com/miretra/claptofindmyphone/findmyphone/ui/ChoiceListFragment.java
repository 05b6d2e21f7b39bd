/*
 * Base for pick-one screens. A subclass supplies the labels and stores a pick by its position, and
 * this class builds a plain white ListView from those labels. A tap stores the pick and then pops
 * the navigation back stack, so the previous screen returns.
 */
package com.miretra.claptofindmyphone.findmyphone.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

/** A selection screen: lists its choices, stores the one tapped, then goes back. */
public abstract class ChoiceListFragment extends Fragment {
	protected abstract List<String> choices();

	protected abstract void store(int position);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView list = new ListView(requireContext());
		list.setBackgroundColor(0xFFFFFFFF);
		list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, choices()));
		list.setOnItemClickListener((parent, view, position, id) -> {
			// store runs before popBackStack, so any result it sets on the previous entry is in
			// place when that screen comes back.
			store(position);
			NavHostFragment.findNavController(this).popBackStack();
		});
		return list;
	}
}
