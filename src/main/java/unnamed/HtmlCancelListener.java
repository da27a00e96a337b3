package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.HtmlModeActivity;

public final class HtmlCancelListener
  implements DialogInterface.OnClickListener
{
  private HtmlModeActivity activity;
  
  public HtmlCancelListener(HtmlModeActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Declining only records RESULT_CANCELED; nothing is closed.
   */
  public final void onClick(DialogInterface dialog, int which)
  {
    this.activity.setResult(Activity.RESULT_CANCELED);
  }
}
