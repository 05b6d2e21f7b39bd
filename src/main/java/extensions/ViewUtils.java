/*
 * View helper whose hide removes a view from the layout, not just from sight.
 */
package extensions;

import android.view.View;

public final class ViewUtils {
	private ViewUtils() {
	}

	public static void hide(View view) {
		view.setVisibility(View.GONE);
	}
}
