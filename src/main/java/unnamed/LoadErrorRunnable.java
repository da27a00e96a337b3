package unnamed;

final class LoadErrorRunnable implements Runnable {
	private Exception error;
	final ZIDListLoadRunnable loader;
	LoadErrorRunnable(ZIDListLoadRunnable loader, Exception exception) {
		this.loader = loader;
		error = exception;
	}
	public final void run() {
		new android.app.AlertDialog.Builder(loader.manage).setIcon(com.valvavex.jiaju.client1582500.R.drawable.icon32x32).setTitle(com.valvavex.jiaju.client1582500.R.string.prompt).setMessage(error.getMessage()).setPositiveButton(com.valvavex.jiaju.client1582500.R.string.retry,new ErrorRetryListener(this)).setNegativeButton(com.valvavex.jiaju.client1582500.R.string.close, new ErrorCloseListener(this)).show();
	}
}
