package unnamed;

final class LocationTimeoutTask implements Runnable {
	private LocationThread thread;

	LocationTimeoutTask(LocationThread thread) {
		this.thread = thread;
	}

	public final void run() {
		if (thread.task.jsonArray != null && thread.task.jsonArray.length() != 0) {
		} else if (thread.task.locationThread != null
				&& thread.task.locationThread.looper != null) {
			thread.task.locationThread.looper.quit();
		}
	}
}
