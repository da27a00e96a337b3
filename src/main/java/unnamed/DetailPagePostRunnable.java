package unnamed;

final class DetailPagePostRunnable implements Runnable {
	private DetailPageRunnable parent;
	private ApiStatus page;
	DetailPagePostRunnable(DetailPageRunnable loader, ApiStatus status) {
		this.parent =loader;
		this.page = status;
	}
	public final void run() {
		parent.activity.showChoiceDialog(parent.activity, page);
	}
}
