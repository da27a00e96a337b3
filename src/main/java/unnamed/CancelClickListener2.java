/*
 * Sets the main activity's result to 0, which is Activity.RESULT_CANCELED, without finishing it.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.main;

public final class CancelClickListener2
  implements DialogInterface.OnClickListener
{
  private main mainActivity;

  public CancelClickListener2(main mainAct)
  {
    this.mainActivity = mainAct;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    this.mainActivity.setResult(0);
  }
}
