package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.MyApplication;

final class HtmlConfirmExitListener
  implements DialogInterface.OnClickListener
{
  private HtmlBackClickListener owner;
  
  HtmlConfirmExitListener(HtmlBackClickListener listener)
  {
    this.owner = listener;
  }
  
  /**
   * The result is set before exitApp, and then System.exit(0) ends the process, so nothing runs
   * afterwards.
   */
  public final void onClick(DialogInterface dialog, int which)
  {
    this.owner.activity.setResult(Activity.RESULT_OK);
    MyApplication.instance.exitApp();
    System.exit(0);
  }
}
