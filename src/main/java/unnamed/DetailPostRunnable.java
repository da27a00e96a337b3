package unnamed;

final class DetailPostRunnable implements Runnable {
	private DetailLoadRunnable parent;
	private ApiStatus page;
	DetailPostRunnable(DetailLoadRunnable ze, ApiStatus apistatus) {
		this.parent=ze;
		this.page=apistatus;
	}
	public final void run() {
		  parent.activity.showChoiceDialog(parent.activity,page);
	}
}
