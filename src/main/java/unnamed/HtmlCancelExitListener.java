package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class HtmlCancelExitListener
  implements DialogInterface.OnClickListener
{
  private HtmlBackClickListener owner;
  
  HtmlCancelExitListener(HtmlBackClickListener listener)
  {
    this.owner = listener;
  }
  
  /**
   * Declining only sets RESULT_CANCELED; the activity stays open.
   */
  public final void onClick(DialogInterface dialog, int which)
  {
    this.owner.activity.setResult(Activity.RESULT_CANCELED);
  }
}
