/*
 * User-info screen that registers itself with MyApplication.instance and replaces the inherited
 * mainview content with a UserInfoView. onResume and onPause open and close analytics sessions
 * through NdAnalytics for AnalyticsType "1" or AppHelper for "2".
 */
package com.valvavex.jiaju.client1582500;

import android.os.Bundle;

import com.nd.analytics.NdAnalytics;

import unnamed.AppHelper;
import unnamed.UserInfoView;

public class UserInfoActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getString(R.string.AnalyticsType).equals("2")) {
			MyApplication.instance.registerActivity(this);
		}
		// This call runs for every AnalyticsType, so under type "2" registerActivity receives this
		// activity twice. The result of the repeat depends on registerActivity.
		MyApplication.instance.registerActivity(this);
		mainview.removeAllViews();
		mainview.addView(new UserInfoView(this, this));

		
	}
	@Override
	protected void onResume() {
	     super.onResume();
	     // The branches here must match those in onPause so that each session opened is also
	     // closed.
	     if(getString(R.string.AnalyticsType).equals("1")){
	    	 NdAnalytics.onStartSession(this);	  	    
         }else if(getString(R.string.AnalyticsType).equals("2")){
        	 AppHelper.onAppResume(this);
         }
	}
	@Override
	protected void onPause() {
		super.onPause();
		if(getString(R.string.AnalyticsType).equals("1")){
			 NdAnalytics.onStopSession(this);
		   }else if(getString(R.string.AnalyticsType).equals("2")){
			   AppHelper.onAppPause(this);
		   }
	}
}
