package unnamed;

/**
 * After the minute, quits the loop only if no location has been recorded; a recorded one has
 * already ended it.
 */
final class LocationTimeoutTask implements Runnable {
	private LocationThread thread;

	LocationTimeoutTask(LocationThread thread) {
		this.thread = thread;
	}

	public final void run() {
		if (thread.collector.jsonArray != null && thread.collector.jsonArray.length() != 0) {
		} else if (thread.collector.locationThread != null
				&& thread.collector.locationThread.looper != null) {
			thread.collector.locationThread.looper.quit();
		}
	}
}
