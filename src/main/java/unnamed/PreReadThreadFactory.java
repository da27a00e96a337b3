/*
 * Names each new thread "PreReadTask #n", counting n up from 5 atomically so that concurrent calls
 * get distinct numbers.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class PreReadThreadFactory implements ThreadFactory {
    private final AtomicInteger counter = new AtomicInteger(5);
	@Override
	public final Thread newThread(Runnable r) {
		return new Thread(r, "PreReadTask #" + counter.getAndIncrement());
	}
}
