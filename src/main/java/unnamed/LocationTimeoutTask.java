package unnamed;

final class LocationTimeoutTask implements Runnable {
	private LocationThread thread;

	LocationTimeoutTask(LocationThread thread) {
		this.thread = thread;
	}

	public final void run() {
		if (thread.task.jsonArray != null && thread.task.jsonArray.length() != 0) {
		} else if (thread.task.listener != null
				&& thread.task.listener.looper != null) {
			thread.task.listener.looper.quit();
		}
	}
}
