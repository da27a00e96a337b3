/*
 * Negative button of the prompt that HtmlModeTouchListener shows; it only sets the
 * HtmlModeActivity result to RESULT_CANCELED and leaves the activity open.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class HtmlModeCancelListener implements DialogInterface.OnClickListener {

	private HtmlModeTouchListener owner;

	HtmlModeCancelListener(HtmlModeTouchListener listener) {
		this.owner = listener;
	}

	public final void onClick(DialogInterface dialog, int which) {
		this.owner.activity.setResult(Activity.RESULT_CANCELED);
	}
}
