/*
 * Account management screen: replaces the inherited main view's contents with a
 * ManageAccountLayout built from this activity. Sessions are reported to the analytics backend
 * chosen by AnalyticsType: "1" or "2".
 */
package com.valvavex.jiaju.client1582500;

import android.os.Bundle;
import android.widget.ListView;

import com.nd.analytics.NdAnalytics;

import unnamed.AppHelper;
import unnamed.ManageAccountLayout;

// 帐号管理: 修改用户名/修改密码/切换帐号/用户信息
public class ManageAccountActivity extends BaseActivity {
	public ListView accountList;// 帐号管理项列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getString(R.string.AnalyticsType).equals("2")) {
    		AppHelper.onAppCreate(this);
        }
        MyApplication.instance.registerActivity(this);
        // Emptying mainview first leaves the account layout as its only child.
        mainview.removeAllViews();
        mainview.addView(new ManageAccountLayout(this, this));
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
}
