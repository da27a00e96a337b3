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

	public static String getApiUrl(Context mCtx, String str) {
		if (str.equals(""))
			str = mCtx.getString(R.string.ApiURL);
		else {
			return str;
		}
		if (str.equals(""))
		{
			str = "http://api.appbuilder.example";
		}
		return str;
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
			SharedPreferences localSharedPreferences = mCtx.getSharedPreferences("login", 0);
			loginInfo = localSharedPreferences.getString("loginstr", "");
		}
		String strUrl = "&ability=" + "11111111111" + "&gzip=" + gzip + "&Version=2.1&SoftVersion=" + strSoftv + "&MID=" + strMID + "&UID=" + strUID + "&SoftBuild=" + strBuilder + "&SoftID=" + strSoftID + "&EncryptUserInfo=" + loginInfo + strPlus + getDeviceParams(mCtx) + "&CType=" + "1,2,3,4,10,101,201,202,1101,1102,1108,1109" + "&HL=" + strHL + "&LatLon=" + location;

		if (!strCorp.equals(""))
			strUrl = strUrl + "&corpid=" + strCorp;
		else if (!strBZID.equals(""))
			strUrl = strUrl + "&BZID=" + strBZID;
		else if (!strSCID.equals("")) {
			strUrl = strUrl + "&SCID=" + strSCID;
		}

		return strUrl;
	}

	private static String getDeviceParams(Context mCtx) {
		try {
			TelephonyManager tMgr = (TelephonyManager)mCtx.getSystemService("phone");
			String str1 = tMgr.getDeviceId();
			String str2 = tMgr.getSubscriberId();
			String str = "";
			if (str2 != null) {
				str = str + "&imsi=" + str2;
			}
			if (str1 != null) {
				str = str + "&imei=" + str1;
			}
			try {
				int intProxy = tMgr.getNetworkType();
				if (intProxy == TelephonyManager.NETWORK_TYPE_UMTS) {
					HttpHelper.proxyHost = HttpHelper.PROXY_HOST;
				}
				else if (intProxy == TelephonyManager.NETWORK_TYPE_GPRS) {
					HttpHelper.proxyHost = HttpHelper.PROXY_HOST;
				}
				else if (intProxy == TelephonyManager.NETWORK_TYPE_EDGE) {
					HttpHelper.proxyHost = HttpHelper.PROXY_HOST;
				}
				else
					HttpHelper.proxyHost = HttpHelper.PROXY_HOST;
			}
			catch (Exception e)
			{
			}
			return str;
		}
		catch (Exception e) {
		}
		return "";
	}
}
