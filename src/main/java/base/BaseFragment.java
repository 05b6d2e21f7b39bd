/*
 * Base for screens that build their views through a view binding. onCreateView asks the subclass
 * for the binding and keeps it. onViewCreated then runs the subclass's three hooks in a fixed
 * order. Helpers for starting an activity and for navigating by action id round it out.
 */
package base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A screen built from its view binding: once the view exists it is initialized, filled with its
 * data, and given its listeners.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
	private VB binding;

	public abstract @NotNull VB createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container);

	public abstract void initialize();

	public abstract void bindData();

	public abstract void setupListeners();

	public VB getBinding() {
		// Null until onCreateView has run.
		return binding;
	}

	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = createBinding(inflater, container);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The hooks run only after super and after the binding exists, since each of them can
		// reach views through getBinding.
		initialize();
		bindData();
		setupListeners();
	}

	public void showActivity(Class<?> activityClass) {
		startActivity(new Intent(requireContext(), activityClass));
	}

	public static void navigate(Fragment fragment, int actionId) {
		NavHostFragment.findNavController(fragment).navigate(actionId);
	}
}
