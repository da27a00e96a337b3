package unnamed;

final class DetailPostRunnable implements Runnable {
	private DetailLoadRunnable parent;
	private ApiStatus page;
	DetailPostRunnable(DetailLoadRunnable loader, ApiStatus status) {
		this.parent=loader;
		this.page=status;
	}
	public final void run() {
		  parent.activity.showChoiceDialog(parent.activity,page);
	}
}
