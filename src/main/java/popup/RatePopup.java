package popup;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RatingBar;
import android.widget.Toast;

import com.miretra.claptofindmyphone.findmyphone.R;

import utils.PrefsUtils;

/** Asks for a rating: with no star it asks again, else it marks the app rated. */
public final class RatePopup extends Dialog {
	public RatePopup(Activity activity) {
		super(activity);
		setContentView(R.layout.popup_rate);
		RatingBar stars = findViewById(R.id.rb_rate);
		findViewById(R.id.btn_rate).setOnClickListener(view -> {
			// A rating of 0 means no star was chosen. The dialog stays open and nothing is stored.
			if (stars.getRating() == 0) {
				Toast.makeText(activity, R.string.rate_no_stars, Toast.LENGTH_SHORT).show();
				return;
			}
			// The rated flag is stored before dismissing, so the rate row and the rate result read
			// it as set.
			PrefsUtils.setRated(activity);
			dismiss();
		});
	}
}
