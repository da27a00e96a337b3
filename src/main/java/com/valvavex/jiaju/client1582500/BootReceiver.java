/*
 * Handles two kinds of broadcast. The push action, built from a fixed prefix plus the SoftID
 * string, becomes a status-bar notification that opens AlarmAlert with the push's extras, but only
 * inside the user's allowed-hours window and when background notification is on. Any other action
 * restarts the background poller: if notifications are on and a saved login exists, the login goes
 * to ApiHelper and the service chosen by the PushType resource is started unless it is already
 * running; otherwise the app's own process is killed.
 */
package com.valvavex.jiaju.client1582500;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AppHelper;
import unnamed.AlarmData;
import unnamed.ApiHelper;

public class BootReceiver extends BroadcastReceiver {
	private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
    	AppHelper.logDebug("TuisongService", "in BootReceivce");
    	AppHelper.logDebug("TuisongService", "android.cn.zhui.push"+context.getString(R.string.SoftID));
    	if(intent.getAction().equals("android.cn.zhui.push"+context.getString(R.string.SoftID))) {
    		// The notification service is looked up once and cached in the field for later pushes
    		// handled by this same instance.
    		if(notificationManager == null)
    			notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    		SharedPreferences mySharedPreferences = context.getSharedPreferences("com.valvavex.jiaju.client1582500_preferences",
					Context.MODE_PRIVATE);
		// Hours are stored as strings, so a non-numeric value throws NumberFormatException here.
		int starttime = Integer.parseInt(mySharedPreferences.getString("starttime", "7"));
		int endtime = Integer.parseInt(mySharedPreferences.getString("endtime", "20"));
		boolean vibrate = mySharedPreferences.getBoolean("vibrate", false);
		SimpleDateFormat df = new SimpleDateFormat("HH");
		String timestr = df.format(new Date());
		int now = Integer.parseInt(timestr);
		// Whole hours, inclusive at both ends: with defaults 7 and 20 a push at 20:59 still
		// notifies, while one at 21:00 or 6:59 is dropped.
		if(now >= starttime && now <= endtime) {
			// If the user never set the preference, the BackgroundNotification resource decides,
			// with "1" meaning on.
			boolean bgnotification = mySharedPreferences.getBoolean("bgnotification",
					(context.getString(R.string.BackgroundNotification).equals("1") ? true
							: false));
			if(bgnotification) {
				Bundle extras = intent.getExtras();
		    	AlarmData alarmData = new AlarmData();
		    	alarmData.scid = extras.getInt("SCID");
		    	alarmData.softId = extras.getInt("SoftID");
		    	alarmData.newLastId = extras.getLong("NewLastID");
		    	alarmData.newContent = extras.getString("NewContent");
		    	alarmData.zhuiType = extras.getInt("ZhuiType");
		    	alarmData.zhuiId = extras.getInt("ZhuiID");
				Notification notification = 
	    		      new Notification(R.drawable.icon, context.getString(R.string.messagestring2), 
	    		    		  System.currentTimeMillis());
				
				// Ongoing is set first and auto-cancel is OR-ed on below, so both flags end up
				// set.
				notification.flags = Notification.FLAG_ONGOING_EVENT; 
				
				if(vibrate) {
					// DEFAULT_ALL adds vibration and lights to the sound used otherwise.
					notification.defaults = Notification.DEFAULT_ALL;
				}
				else {
					notification.defaults = Notification.DEFAULT_SOUND;
				}
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				// Extras go from the push intent through AlarmData into a fresh bundle for
				// AlarmAlert under the same keys.
				Intent intent2 = new Intent(context, AlarmAlert.class);
				Bundle mBundle = new Bundle();   
			    mBundle.putInt("SCID", alarmData.scid);
			    mBundle.putInt("SoftID", alarmData.softId);
			    mBundle.putLong("NewLastID", alarmData.newLastId);
			    mBundle.putString("NewContent", alarmData.newContent);
			    mBundle.putInt("ZhuiType", alarmData.zhuiType);
			    mBundle.putInt("ZhuiID", alarmData.zhuiId);
				intent2.putExtras(mBundle);     
				// NEW_TASK is needed because a receiver's context has no activity task to start
				// into.
				intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// The fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent and
				// overwrites its extras with the latest push.
				PendingIntent contentIntent = PendingIntent.getActivity(context, 
						R.string.app_name, intent2, PendingIntent.FLAG_UPDATE_CURRENT); 
				
				notification.setLatestEventInfo(context, context.getString(R.string.app_name), alarmData.newContent, contentIntent);
				// The notification id is the same each time, so a new push replaces the previous
				// notification instead of stacking.
				notificationManager.notify(R.string.app_name, notification);     
			}
		}
    	}
    	else {
    		AppHelper.logDebug("CheckNewService", "program start");
    		SharedPreferences mySharedPreferences = context.getSharedPreferences("com.valvavex.jiaju.client1582500_preferences",
					Context.MODE_PRIVATE);
    		SharedPreferences infosharedata = context.getSharedPreferences("login", Context.MODE_PRIVATE);
    		boolean bgnotification = mySharedPreferences.getBoolean("bgnotification",
    				(context.getString(R.string.BackgroundNotification).equals("1") ? true
					: false));
    		if(bgnotification) {
    			String loginstr = infosharedata.getString("loginstr", "");
    			// An empty saved login string means no user, and the process is killed instead of
    			// starting a service.
    			if(!"".equals(loginstr)) {
    				AppHelper.logDebug("CheckNewService", "user has login");
    				ApiHelper.loginInfo = loginstr;
    				// PushType picks which of the two services is started; a value other than http
    				// or socket starts neither.
    				if(context.getString(R.string.PushType).equals("http")) {
    					if(!main.isServiceRunning(context, "com.valvavex.jiaju.client1582500.CheckNewService")) {
    						// setPackage keeps the implicit action intent inside this app.
    						context.startService(new Intent("com.valvavex.jiaju.client1582500.CheckNewService").setPackage(context.getPackageName()));
    					}
    				}
    				if(context.getString(R.string.PushType).equals("socket")) {
    					if(!main.isServiceRunning(context, "cn.zhui.push.TuisongService")) {
    						context.startService(new Intent("cn.zhui.push.TuisongService").setPackage(context.getPackageName()));
    					}
    				}
    			}
    			else {
    				AppHelper.logDebug("CheckNewService", "user has no login");
    				android.os.Process.killProcess(android.os.Process.myPid());
    			}
    		}
    		else {
    			AppHelper.logDebug("CheckNewService", "bgnotification is false");
    			android.os.Process.killProcess(android.os.Process.myPid());
    		}
    	}
    }
}
