package unnamed;

public final class SessionSyncThread extends Thread {
	@Override
	public final void run() {
		if (running) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			EventSender.send(true);
		}
		synchronized (SessionState.class) {
			SessionState.sending = false;
		}
	}

	private boolean running;

	public SessionSyncThread(boolean running) {
		this.running = running;
	}
}
