/*
 * Ends the application. It sets RESULT_OK on the main activity, lets
 * MyApplication.instance.exitApp run, then stops the process with System.exit(0).
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.MyApplication;
import com.valvavex.jiaju.client1582500.main;

public final class ExitAppClickListener
  implements DialogInterface.OnClickListener
{
  private main mainActivity;

  public ExitAppClickListener(main mainAct)
  {
    this.mainActivity = mainAct;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    this.mainActivity.setResult(Activity.RESULT_OK);
    MyApplication.instance.exitApp();
    // exitApp must come first, because nothing after System.exit executes.
    System.exit(0);
  }
}
