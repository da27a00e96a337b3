/*
 * Shows a page's script alert as a native dialog with a single close button, which confirms the
 * pending JsResult through CloseClickListener4.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valvavex.jiaju.client1582500.HtmlModeActivity;
import com.valvavex.jiaju.client1582500.R;

//脚本alert对话框
public final class JsCloseAlertChromeClient extends WebChromeClient {

	private HtmlModeActivity activity;
	
	public JsCloseAlertChromeClient(HtmlModeActivity _activity)
	{
		this.activity=_activity;
	}
	
	public final boolean onJsAlert(WebView webView, String alertUrl, String message, final JsResult result) {
		AlertDialog.Builder builder =new AlertDialog.Builder(activity)
		.setTitle(R.string.prompt)
		.setMessage(message)
		.setNegativeButton(R.string.close,new CloseClickListener4(this, result));
		// Not cancelable, so leaving the dialog always goes through the close button and confirms
		// the result.
		builder.setCancelable(false);
		builder.create();
		builder.show();	
		return(true);
	}
}
