/*
 * Posted by ActionRequestThread when a request fails; it shows an alert with the exception's
 * message and a close button.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.jiaju.client1582500.R;

final class ErrorDialogRunnable implements Runnable
{
	private ActionRequestThread owner;

	private Exception error;

	ErrorDialogRunnable(ActionRequestThread owner, Exception error)
	{
		this.owner = owner;

		this.error = error;
	}

	@Override
	public final void run()
	{
		new AlertDialog.Builder(owner.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(
				error.getMessage()).setNegativeButton(R.string.close,
						new DismissListener(this)).show();
	}
}
