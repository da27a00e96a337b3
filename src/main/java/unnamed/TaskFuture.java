package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

final class TaskFuture extends FutureTask {
	private FifoAsyncTask owner;

	/**
	 * Creates a FutureTask that runs the callable and reports its outcome for the given task.
	 * @param task the task the outcome is reported for
	 * @param callable Callable to execute
	 * @throws NullPointerException callable is null
	 * @see TaskCallable, ResultHandler.handleMessage()
	 */
	TaskFuture(FifoAsyncTask task, Callable callable) {
		super(callable);
		this.owner = task;
	}
	
	/* (non-Javadoc)
	 * @see java.util.concurrent.FutureTask#done()
	 * Runs in the executor thread and posts the result, or the cancellation, to the result handler.
	 */
	@Override
	protected final void done() {
		// done() runs for both normal completion and cancellation; get() tells them apart.
		Object object = null;
		try {
			object = get();
		}
		catch(InterruptedException e)
		{
			// After an interrupt the result stays null, but message 1 is still posted below.
			Log.w("FifoAsyncTask", e);
		}
		catch(ExecutionException e) {
			// The exception is rethrown on the executor thread, so no message is posted and
			// onPostExecute is not called.
			throw new RuntimeException("An error occured while executing doInBackground()", e.getCause());
		}
		catch(CancellationException e)
		{
			// Null args are enough here because the cancel branch of the handler reads only the
			// owner.
			FifoAsyncTask.resultHandler.obtainMessage(3, new TaskResult(owner, (Object[])null)).sendToTarget();
			return;
		}
		catch(Throwable e) {
			throw new RuntimeException("An error occured while executing doInBackground()", e);
		}
		FifoAsyncTask.resultHandler.obtainMessage(1, new TaskResult(owner, object)).sendToTarget();
	}
}
