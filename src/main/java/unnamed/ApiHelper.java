/*
 * Builds the API base address and the query-string tail that API requests carry. getApiUrl
 * resolves the host. buildCommonParams joins resource values, a login token cached in the static
 * loginInfo, device identifiers and the static location into "&"-prefixed parameters. loginInfo is
 * read from the "login" preferences only while it is empty, and other code can overwrite it, so
 * later calls send the newest value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

public final class ApiHelper
{
	public static String loginInfo = "";
	public static String format = "json";
	private static int gzip = 1;
	public static String location;
	public static ArrayList moduleList;

	/**
	 * A non-empty argument is returned as it is. An empty one falls back to the ApiURL resource,
	 * and then to a built-in default if that resource is empty too.
	 */
	public static String getApiUrl(Context mCtx, String apiUrl) {
		if (apiUrl.equals(""))
			apiUrl = mCtx.getString(R.string.ApiURL);
		else {
			return apiUrl;
		}
		if (apiUrl.equals(""))
		{
			apiUrl = "http://api.appbuilder.example";
		}
		return apiUrl;
	}

	public static String buildCommonParams(Context mCtx)
	{
		String strSoftID = mCtx.getString(R.string.SoftID);
		String strCorp = mCtx.getString(R.string.CorpID);
		String strBZID = mCtx.getString(R.string.BZID);
		String strMID = mCtx.getString(R.string.MID);
		String strSoftv = mCtx.getString(R.string.softversion);
		String strUID = mCtx.getString(R.string.UID);
		String strSCID = mCtx.getString(R.string.SCID);
		String strPlus = mCtx.getString(R.string.PlusStr);
		String strBuilder = mCtx.getString(R.string.softbuild);
		String strHL = mCtx.getString(R.string.HL);

		if (loginInfo.equals("")) {
			SharedPreferences prefs = mCtx.getSharedPreferences("login", Context.MODE_PRIVATE);
			loginInfo = prefs.getString("loginstr", "");
		}
		// The string starts with "&", so callers append it after a URL that already carries a "?"
		// parameter.
		String strUrl = "&ability=" + "11111111111" + "&gzip=" + gzip + "&Version=2.1&SoftVersion=" + strSoftv + "&MID=" + strMID + "&UID=" + strUID + "&SoftBuild=" + strBuilder + "&SoftID=" + strSoftID + "&EncryptUserInfo=" + loginInfo + strPlus + getDeviceParams(mCtx) + "&CType=" + "1,2,3,4,10,101,201,202,1101,1102,1108,1109" + "&HL=" + strHL + "&LatLon=" + location;

		// Only the first non-empty value of corp ID, BZID and SCID is added.
		if (!strCorp.equals(""))
			strUrl = strUrl + "&corpid=" + strCorp;
		else if (!strBZID.equals(""))
			strUrl = strUrl + "&BZID=" + strBZID;
		else if (!strSCID.equals("")) {
			strUrl = strUrl + "&SCID=" + strSCID;
		}

		return strUrl;
	}

	/**
	 * Returns "&imsi=..." and "&imei=..." for whichever IDs the telephony service gives. Any
	 * exception here yields an empty string.
	 */
	private static String getDeviceParams(Context mCtx) {
		try {
			TelephonyManager tMgr = (TelephonyManager)mCtx.getSystemService(Context.TELEPHONY_SERVICE);
			String deviceId = tMgr.getDeviceId();
			String subscriberId = tMgr.getSubscriberId();
			String params = "";
			if (subscriberId != null) {
				params = params + "&imsi=" + subscriberId;
			}
			if (deviceId != null) {
				params = params + "&imei=" + deviceId;
			}
			try {
				// As a side effect this assigns HttpHelper.proxyHost. A failure at this step is
				// swallowed, and the IDs gathered so far are still returned.
				int networkType = tMgr.getNetworkType();
				if (networkType == TelephonyManager.NETWORK_TYPE_UMTS) {
					HttpHelper.proxyHost = HttpHelper.PROXY_HOST;
				}
				else if (networkType == TelephonyManager.NETWORK_TYPE_GPRS) {
					HttpHelper.proxyHost = HttpHelper.PROXY_HOST;
				}
				else if (networkType == TelephonyManager.NETWORK_TYPE_EDGE) {
					HttpHelper.proxyHost = HttpHelper.PROXY_HOST;
				}
				else
					HttpHelper.proxyHost = HttpHelper.PROXY_HOST;
			}
			catch (Exception e)
			{
			}
			return params;
		}
		catch (Exception e) {
		}
		return "";
	}
}
