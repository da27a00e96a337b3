/*
 * Shows a list-load failure as an alert with the exception's message. Retry restarts the refresh
 * task, and close finishes the manage screen.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.jiaju.client1582500.R;

final class LoadErrorRunnable implements Runnable {
	private Exception error;
	final ZIDListLoadRunnable loader;
	LoadErrorRunnable(ZIDListLoadRunnable loader, Exception exception) {
		this.loader = loader;
		error = exception;
	}
	public final void run() {
		new AlertDialog.Builder(loader.manage).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(error.getMessage()).setPositiveButton(R.string.retry,new ErrorRetryListener(this)).setNegativeButton(R.string.close, new ErrorCloseListener(this)).show();
	}
}
