/*
 * Posted when a comments or forwards page load reports an unsuccessful status; opens the
 * activity's choice dialog for that status.
 */
package unnamed;

final class DetailPagePostRunnable implements Runnable {
	private DetailPageRunnable parent;
	private ApiStatus status;
	DetailPagePostRunnable(DetailPageRunnable loader, ApiStatus status) {
		this.parent =loader;
		this.status = status;
	}
	public final void run() {
		parent.activity.showChoiceDialog(parent.activity, status);
	}
}
