/*
 * Shows a long toast made of a localized error prefix, a colon and the given message, with the web
 * page's activity as context. WebViewCallback posts it to the activity's handler when a page fails
 * to load.
 */
package unnamed;

import android.widget.Toast;

import com.valvavex.jiaju.client1582500.R;

final class ErrorToastRunnable3 implements Runnable
{
    private WebViewCallback client;
    private String message;
    
    ErrorToastRunnable3(WebViewCallback webViewCallback, String errorMessage)
    {
        this.client = webViewCallback;
        this.message = errorMessage;
    }
    
    public final void run()
    {
        Toast.makeText(this.client.owner.activity, this.client.owner.activity.getString(R.string.wrong) + ": " + this.message, Toast.LENGTH_LONG).show();
    }
}
