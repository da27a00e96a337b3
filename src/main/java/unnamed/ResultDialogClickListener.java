/*
 * Handles the close button of a request's result dialog. Only a successful status acts, switching
 * on the request action's uiControl. Value 6 sets result code 2 and finishes, and 1 just finishes.
 * Value 7 returns to the main screen, clearing screens above it, and 8 does the same with a RELOAD
 * extra. Other values and failed statuses only close the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.valvavex.jiaju.client1582500.main;

final class ResultDialogClickListener implements DialogInterface.OnClickListener
{
	private ShowResultRunnable owner;

	ResultDialogClickListener(ShowResultRunnable owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		if (owner.result.status.success)
		{
			switch (owner.owner.action.uiControl)
			{
			case 6:
				owner.owner.activity.setResult(2);
				owner.owner.activity.finish();
				break;

			case 1:
				owner.owner.activity.finish();
				break;

			case 7:
			    Intent homeIntent = new Intent(owner.owner.activity, main.class);
			    homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			    homeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			    owner.owner.activity.startActivity(homeIntent);
			    break;

			case 8:
	            Intent reloadIntent = new Intent(owner.owner.activity, main.class);
	            reloadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			    reloadIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	            reloadIntent.putExtra("RELOAD", true);
	            owner.owner.activity.startActivity(reloadIntent);
			    break;

			default:
				break;
			}
		}
	}
}
