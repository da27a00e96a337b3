package unnamed;

import android.os.SystemClock;

/**
 * EventSender.send(false) is called once. On failure the thread sleeps 5 s and ends, with no
 * second attempt.
 */
final class SessionWaitThread extends Thread {
	@Override
	public final void run() {
		for (int failedSends = 0; failedSends <= 0 && !EventSender.send(false);) {
			failedSends++;
			SystemClock.sleep(5000L);
		}
	}
}
