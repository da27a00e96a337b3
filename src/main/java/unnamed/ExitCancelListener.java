/*
 * Dialog button handler owned by HtmlBackDialogListener; it only sets the owner's activity result
 * to RESULT_CANCELED and neither closes nor finishes anything.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnClickListener {

	private HtmlBackDialogListener owner;

	ExitCancelListener(HtmlBackDialogListener listener) {
		this.owner = listener;
	}

	public final void onClick(DialogInterface dialog, int which) {
		this.owner.activity.setResult(Activity.RESULT_CANCELED);
	}
}
