/*
 * Dialog button handler that marks the owner's activity result as OK, asks the application to
 * exit, then terminates the process.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.MyApplication;

final class ExitDialogClickListener implements DialogInterface.OnClickListener {

  private HtmlModeTouchListener owner;

  ExitDialogClickListener(HtmlModeTouchListener listener) {
    owner = listener;
  }

  public final void onClick(DialogInterface dialoginterface, int i) {
    owner.activity.setResult(Activity.RESULT_OK);
    MyApplication.instance.exitApp();
    // Comes last because System.exit ends the process, so no statement after it would run.
    System.exit(0);
  }

}
