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

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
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
    	  Intent localIntent = new Intent(activity, main.class);
        localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        localIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(localIntent);
        return;

      case 8:
    	localIntent = new Intent(this.activity, main.class);
        localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        localIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        localIntent.putExtra("RELOAD", true);
        this.activity.startActivity(localIntent);
        return;
      }

    this.activity.finish();
  }
}
