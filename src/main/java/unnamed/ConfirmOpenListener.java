package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

final class ConfirmOpenListener
  implements DialogInterface.OnClickListener
{
  private FileItemClickListener owner;
  private String path;
  
  ConfirmOpenListener(FileItemClickListener listener, String path)
  {
    this.owner = listener;
    this.path = path;
  }
  
  /**
   * The chosen file path travels back as the result intent's action, then the file list activity
   * closes with RESULT_OK.
   */
  public final void onClick(DialogInterface dialog, int which)
  {
    this.owner.adapter.activity.setResult(Activity.RESULT_OK, new Intent().setAction(this.path));
    this.owner.adapter.activity.finish();
  }
}
