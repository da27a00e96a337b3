/*
 * Shows JavaScript alerts from a web view as native dialogs owned by the content activity,
 * replacing the WebView's default alert handling.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valvavex.jiaju.client1582500.ContentShowActivity;
import com.valvavex.jiaju.client1582500.R;

public final class ContentShowWebChromeClient extends WebChromeClient {

    private ContentShowActivity activity;

    public ContentShowWebChromeClient(ContentShowActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a dialog holding the page's message, whose one button confirms the JsResult through
     * JsAlertCloseListener; returning true tells the WebView the alert is handled here.
     */
    @Override
    public final boolean onJsAlert(WebView view, String url, String message,
            final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.prompt).setMessage(message)
                .setNegativeButton(R.string.close, new JsAlertCloseListener(this, result));
        // Back presses and outside taps cannot dismiss the dialog, so the pending result is
        // settled only by the close button.
        builder.setCancelable(false);
        builder.create();
        builder.show();
        return true;
    }
}
