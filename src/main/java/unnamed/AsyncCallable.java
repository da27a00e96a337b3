package unnamed;

import java.util.concurrent.Callable;

/**
 * Asynchronous operations store parameters in the callback
 */
abstract class AsyncCallable implements Callable {
	/**
	 * Set by execute() before the future is queued, then read by call() on the executor thread.
	 */
	Object[] args;
	AsyncCallable() { }
}
