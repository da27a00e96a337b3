/*
 * Login screen: fills the inherited main view with a LoginLayout and reports sessions to the
 * analytics backend chosen by AnalyticsType.
 */
package com.valvavex.jiaju.client1582500;

import android.os.Bundle;
import android.os.Handler;

import com.nd.analytics.NdAnalytics;

import unnamed.AppHelper;
import unnamed.LoginLayout;

// 用户登录: 登录成功后LoginTask保存loginstr/username到"login"并setResult(-1)
public class LoginActivity extends BaseActivity {
	
    /**
     * Created along with the activity on the main thread, so work posted to it through getHandler
     * runs on the UI thread.
     */
    private Handler handler = new Handler();
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getString(R.string.AnalyticsType).equals("2")) {
    		AppHelper.onAppCreate(this);
        }
        MyApplication.instance.registerActivity(this);
        // Clears mainview first, so the login form is the only view left in it.
        mainview.removeAllViews();
        mainview.addView(new LoginLayout(this, this));
    }

    @Override
    protected void onResume()
    {
        super.onResume();
		if (getString(R.string.AnalyticsType).equals(
				"1")) {
			NdAnalytics.onStartSession(this);
		} else if (getString(R.string.AnalyticsType).equals(
				"2")) {
			AppHelper.onAppResume(this);
		}
    }

    @Override
    protected void onPause() 
    {
		super.onPause();
		
		if (getString(R.string.AnalyticsType).equals(
				"1")) {
			NdAnalytics.onStopSession(this);
		} else if (getString(R.string.AnalyticsType).equals(
				"2")) {
			AppHelper.onAppPause(this);
		}
    }

    public static Handler getHandler(LoginActivity act) {
    	return act.handler;
    }
}
