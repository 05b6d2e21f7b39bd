package extensions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A click listener that runs the given action on the clicked view. */
public final class ClickListener implements View.OnClickListener {
	private final Function1<View, Unit> action;

	public ClickListener(Function1<View, Unit> action) {
		this.action = action;
	}

	@Override
	public void onClick(View view) {
		// The returned Unit is dropped.
		action.invoke(view);
	}
}
