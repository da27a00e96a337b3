/*
 * Handles the repeating alarm broadcast and decides whether to start a new-content check. It
 * returns early unless background notifications are enabled, the AppID extra names this package,
 * the active network is Wi-Fi, or mobile with a known subtype and no roaming, with background data
 * allowed, and the current hour lies inside the stored start and end hours. Only then is a
 * NewContentCheckThread started with this receiver and the context. The context and notification
 * manager are stored in fields at the start of every broadcast, before any check.
 */
package com.valvavex.jiaju.client1582500;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AppHelper;
import unnamed.NewContentCheckThread;

public class CheckAlarmReceiver extends BroadcastReceiver {

	public static int alarmCount = 0;
	public NotificationManager notificationManager;
	private Context context;

	public void onReceive(Context ctx, Intent intent) {
		context = ctx;
		AppHelper.logDebug("CheckNewService","CheckAlarmReceiver:onReceive");
		notificationManager = (NotificationManager) ctx
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Uses the same preference file and bgnotification default as CheckNewService, so both
		// agree on whether checks run.
		SharedPreferences pref = ctx.getSharedPreferences(
				"com.valvavex.jiaju.client1582500_preferences", Context.MODE_PRIVATE);
		boolean bgnotification = pref.getBoolean("bgnotification",
				ctx.getString(R.string.BackgroundNotification)
						.equals("1"));
		if (!bgnotification) {
			return;
		} else {
			try {
				// When the Intent has no extras, getExtras returns null and this call throws; the
				// catch turns that into the same silent return as a missing AppID.
				String appID = intent.getExtras().getString("AppID");
				if (appID == null) {
					AppHelper.logDebug("CheckNewService",
							"CheckAlarmReceiver:Extras:AppID:null");
					return;
				} else if (appID != null
						&& !appID.equals("com.valvavex.jiaju.client1582500")) {
					AppHelper.logDebug("CheckNewService",
							"CheckAlarmReceiver:Extras:AppID:" + appID);
					return;
				}
			} catch (Exception exc) {
				return;
			}

			int starttime;
			// Hours are stored as strings, with defaults 7 and 20; they are parsed outside the try
			// block.
			starttime = Integer.parseInt(pref.getString("starttime", "7"));
			int endtime;
			endtime = Integer.parseInt(pref.getString("endtime", "20"));
			AppHelper.logDebug("CheckNewService","starttime:" + starttime + ",endtime" + endtime);

			Date date = new Date();
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");
			// The "HH" pattern yields the hour 00 to 23 in the device's default time zone, which
			// parses to 0 to 23.
			int nowhour = Integer.parseInt(simpleDateFormat.format(date));

			boolean networkConnected = false;
			ConnectivityManager connectivity = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			// Background data must be allowed; a network type other than Wi-Fi or mobile leaves
			// networkConnected false.
			if (info != null && connectivity.getBackgroundDataSetting()) {
				int activeNetworkType = info.getType();
				int activeNetworkSubType = info.getSubtype();
				if (activeNetworkType == ConnectivityManager.TYPE_WIFI) {
					networkConnected = info.isConnected();
				} else if (activeNetworkType == ConnectivityManager.TYPE_MOBILE) {
					// A mobile subtype of 0 or a roaming connection leaves the check off even when
					// the link is up.
					if (activeNetworkSubType > 0
							&& !telephonyManager.isNetworkRoaming()) {
						networkConnected = info.isConnected();
					}
				}
			}

			if (!networkConnected) {
				AppHelper.logDebug("CheckNewService","Network not connect");
				return;
			}

			// Both ends are inclusive: with the defaults, hours 7 through 20 pass, so 20:45 runs a
			// check and 21:00 does not.
			if (nowhour < starttime || nowhour > endtime) {
				AppHelper.logDebug("CheckNewService","Time error");
				return;
			} else {
				NewContentCheckThread checkThread = new NewContentCheckThread(this, context);
				checkThread.start(); // 执行线程
			}
		}
	}

}
