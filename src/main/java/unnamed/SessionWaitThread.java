package unnamed;

import android.os.SystemClock;

final class SessionWaitThread extends Thread {
	@Override
	public final void run() {
		for (int retry = 0; retry <= 0 && !EventSender.send(false);) {
			retry++;
			SystemClock.sleep(5000L);
		}
	}
}
