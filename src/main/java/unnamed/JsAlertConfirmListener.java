/*
 * Confirm-button handler for the JavaScript alert dialog. Confirming the stored JsResult lets the
 * waiting script continue; the chrome client argument is not kept.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsAlertConfirmListener implements DialogInterface.OnClickListener
{
    private JsResult result;
    
    JsAlertConfirmListener(JsAlertChromeClient2 chromeClient, JsResult jsResult)
    {
        this.result = jsResult;
    }
    
    public final void onClick(DialogInterface dialog, int which)
    {
        this.result.confirm();
    }
}
