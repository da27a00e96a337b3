package unnamed;

final class TaskResult {
		final FifoAsyncTask owner;
		final Object[] args;
		
		/**
		 * @param task the task this message belongs to
		 * @param values the values carried by the message
		 */
		TaskResult(FifoAsyncTask task, Object... values) {
			super();
	        this.owner = task;
	        this.args = values;
		}
	}
