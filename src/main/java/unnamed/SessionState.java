package unnamed;

import android.content.Context;

/**
 * Session fields shared across threads; the handler and manager change them under the SessionState
 * class lock.
 */
public class SessionState {
	public static boolean sessionActive = false;
	public static Context context = null;
	public static long sessionStartTime = 0L;
	public static long lastActivityTime = 0L;
	public static boolean sending = false;
	public static boolean sessionEnded = false;

	SessionState() {
	}
}
