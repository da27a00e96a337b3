package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

final class ConfirmOpenListener
  implements DialogInterface.OnClickListener
{
  private FileItemClickListener owner;
  private String path;
  
  ConfirmOpenListener(FileItemClickListener paramFileItemClickListener, String paramString)
  {
    this.owner = paramFileItemClickListener;
    this.path = paramString;
  }
  
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.owner.adapter.activity.setResult(-1, new Intent().setAction(this.path));
    this.owner.adapter.activity.finish();
  }
}
