package unnamed;

final class DetailPagePostRunnable implements Runnable {
	private DetailPageRunnable parent;
	private ApiStatus page;
	DetailPagePostRunnable(DetailPageRunnable de, ApiStatus apistatus) {
		this.parent =de;
		this.page = apistatus;
	}
	public final void run() {
		parent.activity.showChoiceDialog(parent.activity, page);
	}
}
