/*
 * Retry button for ErrorDialog2. It marks the main activity as loading again and reruns its load
 * task on a new background thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.main;

final class RetryClickListener5
  implements DialogInterface.OnClickListener
{
  private ErrorDialog2 owner;

  RetryClickListener5(ErrorDialog2 errorDialog)
  {
    this.owner = errorDialog;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    AppHelper.printDebug("loadContent Start 4");
    main.setLoading(this.owner.loader.activity, true);
    new Thread(main.getLoadTask(this.owner.loader.activity)).start();
  }
}
