/*
 * Shows a message dialog from Intent extras. onCreate copies the extras into an AlarmData and
 * shows its newContent, with a look-over button that hands the data to LookOverListener and a
 * cancel button using CancelListener. onResume and onPause report to the analytics library chosen
 * by AnalyticsType.
 */
package com.valvavex.jiaju.client1582500;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.nd.analytics.NdAnalytics;

import unnamed.AppHelper;
import unnamed.CancelListener;
import unnamed.LookOverListener;
import unnamed.AlarmData;

public class AlarmAlert extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onAppCreate(this);
		}
		// Missing int or long extras read as 0, and a missing NewContent reads as null.
		Bundle in = this.getIntent().getExtras();
		final AlarmData data = new AlarmData();
		data.scid = in.getInt("SCID");
		data.softId = in.getInt("SoftID");
		data.newLastId = in.getLong("NewLastID");
		data.newContent = in.getString("NewContent");
		data.zhuiType = in.getInt("ZhuiType");
		data.zhuiId = in.getInt("ZhuiID");
		AppHelper.logDebug("ZhuiDebug", "Alam:PushType:" + 0 + ":PushID0");
		new AlertDialog.Builder(AlarmAlert.this)
				.setIcon(R.drawable.icon32x32)
				.setTitle(R.string.message)
				.setMessage(data.newContent)
				.setPositiveButton(R.string.lookover,
																								new LookOverListener(this, data))
				.setNegativeButton(R.string.cancel,
																								new CancelListener(this))
				.show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getString(R.string.AnalyticsType).equals("1")) {
			NdAnalytics.onStartSession(this);
		} else if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onAppResume(this);
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Type "1" stops the NdAnalytics session and "2" calls AppHelper.onAppPause, mirroring
		// onResume; other values do nothing.
		if (getString(R.string.AnalyticsType).equals("1")) {
			NdAnalytics.onStopSession(this);
		} else if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onAppPause(this);
		}
	}

}
