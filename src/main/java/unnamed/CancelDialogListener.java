package unnamed;

import android.content.DialogInterface;

final class CancelDialogListener
  implements DialogInterface.OnClickListener
{
  CancelDialogListener(FileItemClickListener paramFileItemClickListener)
  {
  }
  
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
