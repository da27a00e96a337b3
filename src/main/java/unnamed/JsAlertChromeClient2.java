/*
 * Replaces the web view's JavaScript alert with a native dialog that uses the prompt string as its
 * title and shows the script's message.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.WebActivity;

final class JsAlertChromeClient2 extends WebChromeClient
{
    private WebPageView owner;
    
    JsAlertChromeClient2(WebPageView webPageView, WebActivity webActivity)
    {
        this.owner = webPageView;
    }

    public final boolean onJsAlert(WebView view, String url, String message, JsResult result)
    {
        // The dialog cannot be cancelled, so the confirm button is its only exit and that button
        // confirms the JsResult. Returning true tells the web view the alert is handled here.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.activity).setTitle(R.string.prompt).setMessage(message).setPositiveButton(R.string.ensure, new JsAlertConfirmListener(this, result));
        builder.setCancelable(false);
        builder.create();
        builder.show();
        
        return true;
    }
}
