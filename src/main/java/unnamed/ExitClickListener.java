package unnamed;

import android.content.DialogInterface;

final class ExitClickListener
  implements DialogInterface.OnClickListener
{
  private ErrorDialog2 owner;

  ExitClickListener(ErrorDialog2 paramErrorDialog2)
  {
    this.owner = paramErrorDialog2;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.owner.loader.activity.finish();
  }
}
