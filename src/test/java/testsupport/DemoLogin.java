package testsupport;

import android.content.Context;

import unnamed.ApiHelper;
import unnamed.HttpHelper;
import unnamed.LoginResult;

/** Logs the server's demo user in and stores the login the way LoginTask does (prefs "login"). */
public final class DemoLogin {
	public static final String USER = "demo", PASSWORD = "123456";

	public static String logIn(Context context) throws Exception {
		String url = ApiHelper.getApiUrl(context, "") + "/passport/UserLogin.json?u=" + USER + "&p=" + PASSWORD
				+ ApiHelper.buildCommonParams(context);
		// The token is also put into ApiHelper.loginInfo, so later requests in the same test are
		// sent as logged in.
		String loginStr = new LoginResult(HttpHelper.loadJson(context, url, 0, false, true)).loginStr;
		ApiHelper.loginInfo = loginStr;
		// The password is stored as empty; only the token and the user name are kept.
		context.getSharedPreferences("login", 0).edit().putString("loginstr", loginStr).putString("username", USER)
				.putString("password", "").commit();
		return loginStr;
	}

	private DemoLogin() {
	}
}
