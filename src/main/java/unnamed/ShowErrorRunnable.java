/*
 * Calls showError on the loader's activity with the saved status, passing that activity as its own
 * first argument.
 */
package unnamed;

final class ShowErrorRunnable implements Runnable {
	private HtmlLoadRunnable loader;
	private ApiStatus status;
	ShowErrorRunnable(HtmlLoadRunnable loader, ApiStatus status) {
		this.loader = loader;
		this.status = status;
	}
	public final void run() {
		loader.activity.showError(loader.activity, status);
	}
}
