package unnamed;

import android.content.DialogInterface;

final class CancelDialogListener
  implements DialogInterface.OnClickListener
{
  CancelDialogListener(FileItemClickListener listener)
  {
  }
  
  /**
   * The negative button does nothing extra; the dialog dismisses itself.
   */
  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
