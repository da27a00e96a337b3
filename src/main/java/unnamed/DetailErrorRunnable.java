/*
 * Shows an alert with the exception's message when loading the detail page fails, with a retry
 * button and a close button.
 */
package unnamed;

final class DetailErrorRunnable implements Runnable {
	private Exception error;
	final DetailLoadRunnable parent;
	DetailErrorRunnable(DetailLoadRunnable loader, Exception exception) {
		this.parent=loader;
		error = exception;
	}
	public final void run() {
		// Any exception from building or showing the dialog is printed and swallowed, so it does
		// not propagate out of the handler.
		try{
		new android.app.AlertDialog.Builder(parent.activity).setIcon(com.valvavex.jiaju.client1582500.R.drawable.icon32x32).setTitle(com.valvavex.jiaju.client1582500.R.string.prompt).setMessage(error.getMessage()).setPositiveButton(com.valvavex.jiaju.client1582500.R.string.retry,new DetailErrorRetryListener(this)).setNegativeButton(com.valvavex.jiaju.client1582500.R.string.close, new DetailErrorCloseListener(this)).show();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
