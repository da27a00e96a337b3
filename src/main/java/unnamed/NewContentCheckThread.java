/*
 * Polls the server for content newer than the last stored id and raises a status-bar notification
 * when there is any. It reads the vibrate setting and lastID from preferences, requests the
 * NewCheck URL and parses the JSON into UpdateInfo. It then saves the new last id, adds the count
 * to the receiver's static counter and notifies with an intent that opens AlarmAlert. Any
 * exception is only logged.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.valvavex.jiaju.client1582500.AlarmAlert;
import com.valvavex.jiaju.client1582500.CheckAlarmReceiver;
import com.valvavex.jiaju.client1582500.R;

public final class NewContentCheckThread extends Thread {
   private Context context;
   private CheckAlarmReceiver receiver;

   public NewContentCheckThread(CheckAlarmReceiver receiver, Context context) {
      this.receiver = receiver;
      this.context = context;
   }

   public final void run() {
      try {
         AppHelper.logDebug("CheckNewService", "Checking new content...");
         // vibrate defaults to false, and lastID defaults to "0", so the first check asks for
         // everything after id 0.
         SharedPreferences prefs = this.context.getSharedPreferences("com.valvavex.jiaju.client1582500_preferences", Context.MODE_PRIVATE);
         boolean vibrate = prefs.getBoolean("vibrate", false);
         String lastId = prefs.getString("lastID", "0");
         String url = ApiHelper.getApiUrl(this.context, "") + "/content/NewCheck." + ApiHelper.format + "?ZID=0&LastID=" + lastId + ApiHelper.buildCommonParams(this.context);
         UpdateInfo info = new UpdateInfo(HttpHelper.loadJson(this.context, url, 0, false, true));
         AlarmData alarmData = new AlarmData();
         alarmData.newContent = info.newContent;
         // Only an all-digit id is parsed: "12345" becomes 12345L, while "" or "abc" becomes 0
         // instead of throwing. A digit string too long for a long still throws, and the catch
         // below logs it.
         alarmData.newLastId = info.newLastId.matches("\\d+") ? Long.parseLong(info.newLastId) : 0;
         alarmData.newContent = info.newContent;
         alarmData.zhuiType = info.zhuiType;
         alarmData.zhuiId = info.zhuiId;
         AppHelper.logDebug("CheckNewService", "OK,LastID:" + info.newLastId + ",newCount:" + info.newCount);
         if(info.statusInfo.success) {
            // lastID is saved only on success and only when the new id is neither "0" nor empty,
            // so a failed or empty response keeps the old position. commit writes synchronously on
            // this thread.
            if(!info.newLastId.equals("0") && !info.newLastId.equals("")) {
               lastId = info.newLastId;
               SharedPreferences.Editor editor = prefs.edit();
               editor.putString("lastID", lastId);
               editor.commit();
            }

            int newCount = info.newCount;
            AppHelper.logDebug("CheckNewService", "OK,LastID:" + lastId + ",newCount:" + newCount);
            // A count of 0 sends no notification. alarmCount is static, so it adds up across
            // checks until something else resets it.
            if(newCount != 0) {
               CheckAlarmReceiver.alarmCount += newCount;
               String appName = this.context.getString(R.string.app_name);
               long now = System.currentTimeMillis();
               String title = this.context.getString(R.string.new_) + this.context.getString(R.string.app_name) + this.context.getString(R.string.message);
               String content = info.newContent;
               Intent intent = new Intent(this.context, AlarmAlert.class);
               Bundle bundle = new Bundle();
               // scid and softId are not assigned here, so the bundle carries whatever AlarmData
               // starts with.
               bundle.putInt("SCID", alarmData.scid);
               bundle.putInt("SoftID", alarmData.softId);
               bundle.putLong("NewLastID", alarmData.newLastId);
               bundle.putString("NewContent", alarmData.newContent);
               bundle.putInt("ZhuiType", alarmData.zhuiType);
               bundle.putInt("ZhuiID", alarmData.zhuiId);
               intent.putExtras(bundle);
               // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent each time
               // and replaces its extras with the newest ones.
               PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
               Notification notification = new Notification(R.drawable.icon32x32, appName, now);
               notification.defaults |= Notification.DEFAULT_SOUND;
               if(vibrate) {
                  notification.defaults |= Notification.DEFAULT_VIBRATE;
               }

               // FLAG_AUTO_CANCEL removes the notification when the user taps it.
               notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
               notification.setLatestEventInfo(this.context, title, content, pendingIntent);
               AppHelper.logDebug("CheckNewService", "Ready notify:" + newCount);
               // The fixed id 1 makes each new notification replace the previous one instead of
               // adding another.
               this.receiver.notificationManager.notify(1, notification);
            }
         }
      } catch (Exception e) {
         AppHelper.logDebug("CheckNewService", "error2:" + e.getMessage());
      }

   }
}
