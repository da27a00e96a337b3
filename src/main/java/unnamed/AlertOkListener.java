package unnamed;

import android.content.DialogInterface;

/**
 * Close button of the JavaScript alert dialog; does nothing besides closing it.
 * 
 */
final class AlertOkListener implements DialogInterface.OnClickListener {

	AlertOkListener(WebChromeAlertClient webchromealertclient) {
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
	}

}
