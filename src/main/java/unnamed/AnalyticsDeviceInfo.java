package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Process;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

// CNZZ 统计事件的附加信息：屏幕方向、网络类型、流量、位置与网络信息
final class AnalyticsDeviceInfo {

	private AnalyticsDeviceInfo() {
	}

	// 1 竖屏，2 横屏
	static int getOrientation(Activity activity) {
		return activity.getResources().getConfiguration().orientation;
	}

	// 当前连接的网络类型名（WIFI、MOBILE……），无连接时为空
	static String getNetworkType(Activity activity) {
		// Any failure, such as a missing service, falls back to the empty string.
		try {
			ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			if (info != null)
				return info.getTypeName();
		} catch (Exception e) {
		}
		return "";
	}

	// 本应用收发的字节数
	static JSONObject getTraffic() throws JSONException {
		int uid = Process.myUid();
		JSONObject traffic = new JSONObject();
		// TrafficStats reports a negative value when per-uid counts are unsupported, and those are
		// clamped to 0.
		traffic.put("Rx", Math.max(TrafficStats.getUidRxBytes(uid), 0L));
		traffic.put("Tx", Math.max(TrafficStats.getUidTxBytes(uid), 0L));
		return traffic;
	}

	// LocationCollector 最近一次采集的位置数据
	static JSONObject locationInfo() {
		// Returns the collector's stored object itself, so a caller that modifies it changes the
		// cached result. An empty object is returned when nothing has been collected.
		LocationCollector collector = LocationCollector.instance;
		if (collector != null && collector.jsonResult != null)
			return collector.jsonResult;
		return new JSONObject();
	}

	// 网络类型与运营商
	static JSONObject networkInfo(Context context) {
		JSONObject net = new JSONObject();
		// On an exception, the object keeps whatever was put before it, possibly only Type.
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			net.put("Type", info != null ? info.getTypeName() : "");
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String operator = tm.getNetworkOperator();
			net.put("Operator", operator != null ? operator : "");
		} catch (Exception e) {
		}
		return net;
	}
}
