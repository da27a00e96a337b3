package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Close button of the JavaScript alert dialog; closes it and lets the page's script go on.
 * 
 */
final class AlertOkListener implements DialogInterface.OnClickListener {

	/**
	 * Confirming the result releases the page's script, which waits on the alert until it is
	 * confirmed.
	 */
	private JsResult result;

	AlertOkListener(WebChromeAlertClient webchromealertclient, JsResult result) {
		this.result = result;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		result.confirm();
	}

}
