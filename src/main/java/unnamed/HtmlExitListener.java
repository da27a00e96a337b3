package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.HtmlModeActivity;
import com.valvavex.jiaju.client1582500.MyApplication;

public final class HtmlExitListener
  implements DialogInterface.OnClickListener
{
  private HtmlModeActivity activity;
  
  public HtmlExitListener(HtmlModeActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Order matters: set the result, then let the application exit, then end the process with
   * System.exit(0).
   */
  public final void onClick(DialogInterface dialog, int which)
  {
    this.activity.setResult(Activity.RESULT_OK);
    MyApplication.instance.exitApp();
    System.exit(0);
  }
}
