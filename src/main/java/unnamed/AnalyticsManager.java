package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * Single instance owning one handler thread; all queued messages are handled in order on that
 * thread.
 */
public final class AnalyticsManager {
	private static AnalyticsManager instance = null;
	private final Handler handler;
	private boolean sessionExpired = false;

	private AnalyticsManager() {
		HandlerThread thread = new HandlerThread("cnzz_handler");
		thread.start();
		handler = new AnalyticsHandler(this, thread.getLooper());
		// Both calls reschedule themselves through the handler. checkSession posts what 6 every 60
		// s, and startSession(true) posts what 3 with arg1 1 every 60 s, so each repeats for the
		// life of the process.
		checkSession();
		startSession(true);
	}

	public static synchronized AnalyticsManager getInstance() {
		if (instance == null) {
			instance = new AnalyticsManager();
		}
		return instance;
	}

	final void startSession(boolean sendSessionStart) {
		Thread thread = new SessionWaitThread();
		thread.start();
		if (sendSessionStart) {
			Message message = handler.obtainMessage(3, 1, 1);
			handler.sendMessageDelayed(message, 60000L);
		}
	}

	final void checkSession() {
		// The flag is set under the lock, but the send below runs outside it.
		sessionExpired = false;
		synchronized (SessionState.class) {
			// a session idle for more than two minutes is closed
			if ((SessionState.sessionActive)
					&& (SessionState.lastActivityTime != 0L)
					&& (System.currentTimeMillis()
							- SessionState.lastActivityTime > 120000L)) {
				SessionState.sessionActive = false;
				SessionState.sessionStartTime = 0L;
				SessionState.lastActivityTime = 0L;
				SessionState.sending = false;
				sessionExpired = true;
			}
		}
		if (sessionExpired) {
			EventSender.send(true);
		}
		Message message = handler.obtainMessage(6);
		handler.sendMessageDelayed(message, 60000L);
	}

	public final void sendEvent(int sessionEvent, int eventNature,
			int duration, Object json) {
		Message message = handler.obtainMessage(sessionEvent, eventNature,
				duration, json);

		handler.sendMessage(message);
	}

	/**
	 * True while a what-1 event is still queued and not yet saved.
	 */
	public final boolean hasPendingEvents() {
		return handler.hasMessages(1);
	}
}
