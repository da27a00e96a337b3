/*
 * Adapts a task to Callable: call runs the owner's doInBackground with the args set by execute.
 */
package unnamed;

final class TaskCallable extends AsyncCallable {
	private FifoAsyncTask owner;
	TaskCallable(FifoAsyncTask task) { this.owner = task; }
	@Override
	public final Object call() {
		return owner.doInBackground(args);
	}
}
