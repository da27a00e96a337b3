package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

  private JsResult result;

  NoOpDialogClickListener(ContentShowWebChromeClient contentshowwebchromeclient, JsResult result) {
    this.result = result;
  }

  public final void onClick(DialogInterface dialoginterface, int i) {
    result.confirm();
  }

}
