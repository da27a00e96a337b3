/*
 * Posted to the handler when the detail load returns an unsuccessful status; opens the activity's
 * choice dialog with that status.
 */
package unnamed;

final class DetailPostRunnable implements Runnable {
	private DetailLoadRunnable parent;
	private ApiStatus status;
	DetailPostRunnable(DetailLoadRunnable loader, ApiStatus status) {
		this.parent=loader;
		this.status=status;
	}
	public final void run() {
		  parent.activity.showChoiceDialog(parent.activity,status);
	}
}
