/*
 * Dialog button handler that confirms the pending JavaScript alert result so the page's script can
 * continue.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsAlertCloseListener implements DialogInterface.OnClickListener {

  private JsResult result;

  JsAlertCloseListener(ContentShowWebChromeClient client, JsResult result) {
    this.result = result;
  }

  public final void onClick(DialogInterface dialog, int which) {
    result.confirm();
  }

}
