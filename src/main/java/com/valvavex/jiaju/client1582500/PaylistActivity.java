/*
 * Shows the payment methods for the ActionItem passed in the launching intent. A single PayItem is
 * added to payItems before a PayListAdapter is bound to the list. Static accessors let outside
 * classes set the progress dialog and the current OrderResult and reach the PayResultHandler.
 * dismissProgressDialog closes that dialog and clears the field. Lifecycle hooks start or stop
 * analytics according to the AnalyticsType resource.
 */
package com.valvavex.jiaju.client1582500;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import com.nd.analytics.NdAnalytics;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.AppHelper;
import unnamed.OrderResult;
import unnamed.PayItem;
import unnamed.PayListAdapter;
import unnamed.PayResultHandler;

public class PaylistActivity extends Activity {
     public ActionItem actionItem;
	/**
	 * 可用的支付项列表
	 */
	public ArrayList payItems = new ArrayList();
	private ListView payList;

	private OrderResult payTask;

	private ProgressDialog progressDialog = null;
	
	/**
	 * The handler is built with this activity so that payment results can be delivered back to it.
	 * Outside classes reach it through getHandler.
	 */
	private Handler handler = new PayResultHandler(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
         // Only AnalyticsType "2" needs the AppHelper create hook; type "1" starts its session in
         // onResume instead.
         if(getString(R.string.AnalyticsType).equals("2")){
        	 AppHelper.onAppCreate(this);
		 }
		// The launching intent must carry extras that hold an "ActionItem" serializable.
		// getExtras() returns null when there are no extras.
		actionItem = (ActionItem) getIntent().getExtras().getSerializable(
				"ActionItem");
		setContentView(R.layout.pay);
		payList = (ListView) findViewById(R.id.paylist);
		PayItem item;
		// Alipay is the only payment option and has id 1.
		item = new PayItem(this, getString(R.string.alipay), 1);
		payItems.add(item);
		// payItems is filled before the adapter is created, and the adapter receives the activity
		// rather than the list.
		PayListAdapter adapter = new PayListAdapter(this, this);
		payList.setAdapter(adapter);

		

	}
	@Override
	protected void onResume() {
	     super.onResume();
	     // "1" opens an NdAnalytics session and "2" goes through AppHelper. Any other value
	     // records nothing; onPause mirrors these same branches.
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
	/**
	 * Outside classes use this to store the dialog they created, so that dismissProgressDialog and
	 * onDestroy can close it later.
	 */
	public static ProgressDialog setProgressDialog(PaylistActivity paylistActivity,
			ProgressDialog progressDialog2) {
		paylistActivity.progressDialog = progressDialog2;
		return progressDialog2;
	}
	public static OrderResult setPayTask(PaylistActivity paylistActivity, OrderResult payTask) {
		paylistActivity.payTask = payTask;
		return payTask;
	}
	public static Handler getHandler(PaylistActivity paylistActivity) {
		return paylistActivity.handler;
	}
	public static OrderResult getPayTask(PaylistActivity paylistActivity) {
		return paylistActivity.payTask;
	}
	/**
	 * Setting the field to null after dismiss makes a second call do nothing. Any exception from
	 * dismiss is printed, not thrown.
	 */
	public final void dismissProgressDialog() {
		try {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			// Any exception from dismiss here is caught and printed, including the case where no
			// dialog was ever stored.
			progressDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
