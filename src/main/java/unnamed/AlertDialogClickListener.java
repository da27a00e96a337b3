/*
 * Handles a button press on an AlertDialogActivity dialog. If the activity returns a result, its
 * stored code either becomes the activity result before closing or sends the user back to main. In
 * every other case the activity just finishes.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.valvavex.jiaju.client1582500.component.AlertDialogActivity;
import com.valvavex.jiaju.client1582500.main;

public final class AlertDialogClickListener
  implements DialogInterface.OnClickListener
{
  private AlertDialogActivity activity;

  public AlertDialogClickListener(AlertDialogActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    // Codes 1, 2 and 6 are copied into setResult and then fall through to finish. Any other code
    // just finishes.
    if (AlertDialogActivity.returnsResult(activity))
      switch (AlertDialogActivity.getResultCode(activity))
      {
      case 1:
        this.activity.setResult(1);
        break;
      case 2:
        this.activity.setResult(2);
        break;
      case 6:
        this.activity.setResult(6);
        break;
      case 7:
    	  // CLEAR_TOP with SINGLE_TOP brings a main instance already in the task forward and
    	  // clears the activities above it, instead of creating a new one.
    	  Intent intent = new Intent(activity, main.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
        return;

      // This works like case 7 but adds a RELOAD extra. Both cases return, so finish below is
      // skipped.
      case 8:
    	intent = new Intent(this.activity, main.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("RELOAD", true);
        this.activity.startActivity(intent);
        return;
      }

    this.activity.finish();
  }
}
