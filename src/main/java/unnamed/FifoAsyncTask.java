package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;

/**
 * My AsyncTask.
 * <p>
 * Thread factory and executor are singleton, it determines concurrency:
 * all tasks run one after another on a single thread.
 * Handler is also singleton, and its messages are handled in its owner thread.
 * Message queue is shared between all FifoAsyncTask instances.
 * FutureTask.run(), TaskCallable.call(), and FutureTask.done() invoke in executor's thread.
 * onPostExecute(), onProgressUpdate(), and onCancelled() invoke in the handler's thread.
 */
public abstract class FifoAsyncTask {
	private static final ThreadFactory threadFactory = new PreReadThreadFactory();
	/**
	 * One shared single-thread executor means no two tasks' doInBackground calls overlap; a long
	 * task delays every task queued after it.
	 */
	private static final ExecutorService executor = Executors.newSingleThreadExecutor(threadFactory);
	static final ResultHandler resultHandler = new ResultHandler();
	/**
	 * volatile because execute() writes it on the caller's thread while the handler thread sets
	 * FINISHED.
	 */
	volatile TaskStatus status = TaskStatus.PENDING;
	/**
	 * The callable and future belong to this instance only; a completed FutureTask does not run
	 * again, so each task runs once.
	 */
	private final AsyncCallable callable = new TaskCallable(this);
	final FutureTask future = new TaskFuture(this, callable);

	/**
	 * Creates a task; it can be executed only once.
	 */
	public FifoAsyncTask() {}

	/**
	 * Called in the handler's thread when a progress message arrives.
	 */
	protected static void onProgressUpdate() {}

	/**
	 * Called in the handler's thread after doInBackground has finished.
	 * @param object the result of doInBackground, or null if the task was cancelled
	 */
	protected void onPostExecute(Object object) {}

	/**
	 * Called in the handler's thread after the task was cancelled.
	 */
	protected static void onCancelled() {}

	/**
	 * Runs in the executor's thread.
	 * @param args the parameters passed to execute, may be empty
	 * @return calculation result
	 */
	protected abstract Object doInBackground(Object... args);

	/**
	 * Attempts to cancel the task; a running task is always interrupted.
	 * @param mayInterruptIfRunning not used
	 * @return false if the task could not be cancelled
	 */
	public final boolean cancel(boolean mayInterruptIfRunning) {
		return future.cancel(true);
	}

	/**
	 * Queues the task on the executor, which calls doInBackground(Object[] params).
	 * @param params The parameter of the task, doInBackground () will be passed as a parameter
	 * @return this task
	 * @throws IllegalStateException If this task is running or has been executed
	 */
	public final FifoAsyncTask execute(Object... params) {
		// The volatile field is read once, so the check and the switch see the same value.
		TaskStatus state = status;
		if(state != TaskStatus.PENDING)
			switch(state) {
			case RUNNING:
				throw new IllegalStateException("Cannot execute task: the task is already running.");
			case FINISHED:
				throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
			default:
	            break;
			}
		status = TaskStatus.RUNNING;
		// Arguments must be stored before the future is queued, because call() reads them on the
		// executor thread.
		callable.args = params;
		executor.execute(future);
		return this;
	}
}
