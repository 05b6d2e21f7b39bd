/*
 * A dialog over the given activity. Its send button trims the typed message; an empty one is
 * flagged on the field and the dialog stays open. Otherwise it starts a mailto intent with the app
 * name as subject and the text as body, then closes.
 */
package popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.miretra.claptofindmyphone.findmyphone.R;

/** Asks for feedback and hands a message that is not empty to a mail app. */
public final class FeedbackPopup extends Dialog {
	public FeedbackPopup(Activity activity) {
		super(activity);
		setContentView(R.layout.popup_feedback);
		EditText message = findViewById(R.id.et_feedback);
		findViewById(R.id.btn_send).setOnClickListener(view -> {
			String text = message.getText().toString().trim();
			// Because trim runs first, a message of only whitespace counts as empty.
			if (text.isEmpty()) {
				message.setError(activity.getString(R.string.feedback_empty));
				return;
			}
			Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
			mail.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
			mail.putExtra(Intent.EXTRA_TEXT, text);
			activity.startActivity(mail);
			dismiss();
		});
	}
}
