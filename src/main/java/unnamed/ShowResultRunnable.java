/*
 * Shows a request's outcome when the reply holds no action items. If the status suggests actions,
 * it opens the alert-dialog screen for a result, passing the return code, the success flag and the
 * first suggestion's uiControl. Otherwise it shows a plain alert, and its close button is handled
 * by ResultDialogClickListener, which reads owner and result.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.AlertDialogActivity;

final class ShowResultRunnable implements Runnable
{
	final ActionRequestThread owner;

	final ActionItemListResponse result;

	ShowResultRunnable(ActionRequestThread owner, ActionItemListResponse result)
	{
		this.owner = owner;

		this.result = result;
	}

	@Override
	public final void run()
	{
		if (result.status.suggestActions != null && result.status.suggestActions.size() > 0)
		{
			Intent intent = new Intent(owner.activity, AlertDialogActivity.class);

			intent.putExtra("ReturnCode", result.status.returnCode);
			intent.putExtra("Status", result.status.success);
			intent.putExtra("UIControl", result.status.suggestActions.get(0).uiControl);

			owner.activity.startActivityForResult(intent, ActionUtil.RequestCode);
		}
		else
		{
			new AlertDialog.Builder(owner.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(
					result.status.returnCode).setNegativeButton(R.string.close, new ResultDialogClickListener(this)).show();
		}
	}
}
