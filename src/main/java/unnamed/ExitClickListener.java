/*
 * Close-button listener for ErrorDialog2 that finishes the activity held by the dialog's
 * StartUpMonitor.
 */
package unnamed;

import android.content.DialogInterface;

final class ExitClickListener
  implements DialogInterface.OnClickListener
{
  private ErrorDialog2 owner;

  ExitClickListener(ErrorDialog2 dialog)
  {
    this.owner = dialog;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    this.owner.loader.activity.finish();
  }
}
