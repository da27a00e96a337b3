/*
 * Replaces the WebView's default JavaScript alert with the app's own dialog, which shows the
 * message and a single close button.
 */
package unnamed;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valvavex.jiaju.client1582500.WebActivity;

public final class WebChromeAlertClient extends WebChromeClient {
	private WebActivity activity;
	public WebChromeAlertClient(WebActivity webActivity) {
		super();
		activity = webActivity;
	}
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		        // The dialog cannot be cancelled, so the close button is the only way to confirm
		        // the JsResult. Returning true tells WebView the alert is handled here.
		        new android.app.AlertDialog.Builder(activity).setTitle(com.valvavex.jiaju.client1582500.R.string.prompt).setMessage(message).
		        setNegativeButton(com.valvavex.jiaju.client1582500.R.string.close, new AlertOkListener(this, result)).setCancelable(false).create().show();
		        return true;
	}
}
