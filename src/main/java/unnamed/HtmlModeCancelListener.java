package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class HtmlModeCancelListener implements DialogInterface.OnClickListener {

	private HtmlModeTouchListener owner;

	HtmlModeCancelListener(HtmlModeTouchListener paramHtmlModeTouchListener) {
		this.owner = paramHtmlModeTouchListener;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		this.owner.activity.setResult(Activity.RESULT_CANCELED);
	}
}
