/*
 * Schedules the periodic broadcast that CheckAlarmReceiver handles. If background notifications
 * are enabled when the service is created, it reads the interval preference and sets a repeating
 * wakeup alarm that fires at once and then every interval, carrying this package name as the AppID
 * extra the receiver checks. onDestroy cancels that alarm, and binding returns a ServiceBinder
 * built with this service.
 */
package com.valvavex.jiaju.client1582500;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.SystemClock;

import unnamed.AppHelper;
import unnamed.ServiceBinder;

public class CheckNewService extends Service {
	
	// 时间间隔
	private static long intervalMillis = 6 * 60 * 60 * 1000;
	private AlarmManager alarmManager = null;
	private PendingIntent alarmIntent = null;
	private final IBinder binder = new ServiceBinder(this);

	public IBinder onBind(Intent intent) {
		AppHelper.logDebug("CheckNewService","service onBind");
		return binder;
	}

	public void onCreate() {
		AppHelper.logDebug("CheckNewService","service create");
		SharedPreferences pref = getSharedPreferences(
				"com.valvavex.jiaju.client1582500_preferences", MODE_PRIVATE);
		boolean bgnotification = pref.getBoolean("bgnotification",
				this.getString(R.string.BackgroundNotification).equals("1"));
		if (bgnotification) {
			AppHelper.logDebug("CheckNewService","startING");
			// The interval preference is a string of milliseconds. If it is absent, the current
			// static value is used, at first 6 h = 21,600,000 ms; since the field is static, a
			// parsed value also becomes the default for later instances in the same process.
			intervalMillis = Long.parseLong(pref.getString("interval",
					String.valueOf(intervalMillis)));
			AppHelper.logDebug("CheckNewService","interval:"+intervalMillis);
			Intent intent = new Intent(this, CheckAlarmReceiver.class);
			intent.putExtra("AppID", "com.valvavex.jiaju.client1582500");
			alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			// FLAG_UPDATE_CURRENT reuses a matching pending broadcast with request code 0 and
			// updates its extras, so recreating the service replaces the alarm instead of adding a
			// second one.
			alarmIntent = PendingIntent.getBroadcast(this, 0, intent,PendingIntent.FLAG_UPDATE_CURRENT);
			// Using the current elapsed time as the first trigger makes the first broadcast due at
			// once, and the WAKEUP type wakes the device for each later one.
			alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,SystemClock.elapsedRealtime(), intervalMillis, alarmIntent);
		} else
			AppHelper.logDebug("CheckNewService","service:bgnotification false");
	}

	public void onDestroy() {
		AppHelper.logDebug("CheckNewService","onDestroy");
		// Both fields stay null when notifications were disabled at creation, so nothing is
		// cancelled then.
		if (alarmManager != null && alarmIntent != null) {
			alarmManager.cancel(alarmIntent);
		}
		super.onDestroy();
	}

}
