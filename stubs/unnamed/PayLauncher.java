package unnamed;

import android.app.Activity;
import android.os.Handler;

/**
 * Stand-in for the Alipay sample's MobileSecurePayer (PayLauncher to the app), which hands the order to the Alipay
 * client and posts its answer string to the handler. Billing is not rebuilt: the answer is always unpaid, the
 * "user cancelled" result (resultStatus={6001}) the app handles; only a test's own answerNext call may set another.
 */
public class PayLauncher {
	public static final String CANCELLED = "resultStatus={6001};memo={user cancelled};result={}";
	private static String nextAnswer = null;

	/** For tests: the answer the next pay() posts instead of the cancelled one. */
	public static synchronized void answerNext(String answer) {
		nextAnswer = answer;
	}

	public boolean pay(String orderInfo, Handler callback, int what, Activity activity) {
		String answer;
		synchronized (PayLauncher.class) {
			answer = nextAnswer != null ? nextAnswer : CANCELLED;
			nextAnswer = null;
		}
		callback.sendMessage(callback.obtainMessage(what, answer));
		return true;
	}
}
