package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnClickListener {

	private HtmlBackDialogListener owner;

	ExitCancelListener(HtmlBackDialogListener paramHtmlBackDialogListener) {
		this.owner = paramHtmlBackDialogListener;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		this.owner.activity.setResult(Activity.RESULT_CANCELED);
	}
}
