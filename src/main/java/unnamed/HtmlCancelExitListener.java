package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class HtmlCancelExitListener
  implements DialogInterface.OnClickListener
{
  private HtmlBackClickListener owner;
  
  HtmlCancelExitListener(HtmlBackClickListener paramHtmlBackClickListener)
  {
    this.owner = paramHtmlBackClickListener;
  }
  
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.owner.activity.setResult(Activity.RESULT_CANCELED);
  }
}
