package unnamed;

/**
 * With delayFirst, waits 500 ms and then sends. In every case sending is cleared at the end.
 */
public final class SessionSyncThread extends Thread {
	@Override
	public final void run() {
		if (delayFirst) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				// An interrupted wait still goes on to send.
				e.printStackTrace();
			}
			EventSender.send(true);
		}
		synchronized (SessionState.class) {
			SessionState.sending = false;
		}
	}

	private boolean delayFirst;

	public SessionSyncThread(boolean delayFirst) {
		this.delayFirst = delayFirst;
	}
}
