/*
 * Runnable that shows an alert with the failure's message and two buttons, retry and close, wired
 * to ErrorDialogRetryListener and ErrorDialogCancelListener. Its owner field is how those
 * listeners reach the activity.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.jiaju.client1582500.R;

final class ErrorDialogRunnable3 implements Runnable {
	final GridLoadTask owner;
	private Exception error;

	ErrorDialogRunnable3(GridLoadTask owner, Exception error) {
		this.owner = owner;
		this.error = error;
	}

	public final void run() {
		try
		{
			new AlertDialog.Builder(owner.activity)
			.setIcon(R.drawable.icon32x32)
			.setTitle(R.string.prompt)
			.setMessage(error.getMessage())
			.setPositiveButton(R.string.retry, new ErrorDialogRetryListener(this))
			.setNegativeButton(R.string.close, new ErrorDialogCancelListener(this))
			.show();
		}
		catch(Exception ex)
		{
		}
	}
}
