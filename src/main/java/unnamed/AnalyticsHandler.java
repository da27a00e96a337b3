package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Runs on the manager's handler thread: what 1 stores an event, 3 starts a session, 6 rechecks the
 * idle timeout. Any exception is logged and dropped, so one bad message never stops the thread.
 */
final class AnalyticsHandler extends Handler {
	private AnalyticsManager manager;

	AnalyticsHandler(AnalyticsManager manager, Looper looper) {
		super(looper);
		this.manager = manager;
	}

	public final void handleMessage(Message msg) {
		try {
			switch (msg.what) {
			case 1:
				String data = (String) msg.obj;
				EventCache.saveEvent(data);
				// An event whose text contains SessionEndEvent also closes the session, using the
				// same lock checkSession uses.
				if (msg.obj.toString().indexOf("SessionEndEvent") != -1) {
					synchronized (SessionState.class) {
						SessionState.sessionActive = false;
						SessionState.sessionStartTime = 0L;
						SessionState.lastActivityTime = 0L;
						SessionState.sessionEnded = true;
					}
				}
				break;
			case 6:
				manager.checkSession();
				break;
			case 3:
				if (msg.arg1 == 1) {
					manager.startSession(true);
				} else {
					manager.startSession(false);
				}
				break;
			}
			super.handleMessage(msg);
		} catch (Exception e) {
			Log.d("CNZZ", "Handle message error!");
		}
	}
}
