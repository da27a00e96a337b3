package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import testsupport.PortalRule;

// J57 新内容检查（http 推送）：CheckNewService 定时 → CheckAlarmReceiver → NewCheck → 通知
@RunWith(RobolectricTestRunner.class)
public class NewContentCheckTest {
	@Rule
	public PortalRule rule = new PortalRule();

	private SharedPreferences prefs;
	private NotificationManager notifications;

	@Before
	public void wifiAndWholeDay() {
		// Settings live in the default preferences file. A window of 0 to 23 covers the whole day,
		// so the run does not depend on the clock.
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.valvavex.jiaju.client1582500_preferences", 0);
		prefs.edit().putString("starttime", "0").putString("endtime", "23").commit();
		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// Connected Wi-Fi with background data enabled, so the check is not held back by network
		// state.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		shadowOf(cm).setBackgroundDataSetting(true);
		notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
	}

	// 服务排定的闹钟响一次，等检查线程问完服务器
	private void fireAlarm(PendingIntent alarm, int requestsBefore) throws Exception {
		alarm.send();
		// Run the main looper so the broadcast sent by the PendingIntent reaches its receiver.
		shadowOf(Looper.getMainLooper()).idle();
		// skip(requestsBefore) counts only requests made after this firing, so an earlier NewCheck
		// request cannot end the wait.
		PortalRule.waitUntil(() -> rule.server.requests.stream().skip(requestsBefore).anyMatch(r -> r.contains("/content/NewCheck.json")));
	}

	@Test
	public void alarmChecksNewContentAndNotifies() throws Exception {
		Robolectric.buildService(CheckNewService.class).create();
		AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
		ShadowAlarmManager.ScheduledAlarm scheduled = shadowOf(alarms).peekNextScheduledAlarm();
		// 6 * 60 * 60 * 1000 = 21,600,000 ms, one check every six hours.
		assertEquals(6 * 60 * 60 * 1000L, scheduled.getIntervalMs());
		PendingIntent alarm = scheduled.operation;

		fireAlarm(alarm, 0);
		PortalRule.waitUntil(() -> shadowOf(notifications).size() > 0);
		// The first check asks from LastID=0. The newest ID in the answer, 1002, becomes the saved
		// lastID.
		assertTrue(rule.server.requests.stream().anyMatch(r -> r.contains("/content/NewCheck.json?ZID=0&LastID=0&")));
		assertEquals("1002", prefs.getString("lastID", ""));
		Notification n = shadowOf(notifications).getNotification(1);
		assertEquals("家居圈有新动态", shadowOf(n).getContentText().toString());
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(AlarmAlert.class.getName(), open.getComponent().getClassName());
		assertEquals(2, open.getIntExtra("ZhuiType", 0));
		assertEquals(3, open.getIntExtra("ZhuiID", 0));
		assertEquals(1002L, open.getLongExtra("NewLastID", 0));

		// 下一次从保存的 lastID 问起：没有新内容就不再通知
		notifications.cancelAll();
		// Pass the current request count so that only a new NewCheck request ends the wait.
		fireAlarm(alarm, rule.server.requests.size());
		Thread.sleep(500); // 线程在应答之后才会发通知
		assertTrue(rule.server.requests.stream().anyMatch(r -> r.contains("/content/NewCheck.json?ZID=0&LastID=1002&")));
		assertEquals(0, shadowOf(notifications).size());

		// 服务器上又有新内容：这次的通知打开它自己的消息
		rule.restartWith(json -> json.replace("\"feed\": [", "\"feed\": [{\"ID\": 1003, \"Content\": \"黄铜吊灯降价\", \"ZhuiType\": 1, \"ZhuiID\": 13}, "));
		fireAlarm(alarm, 0);
		PortalRule.waitUntil(() -> shadowOf(notifications).size() > 0);
		// The same notification id 1 is used again. Its intent must carry the new item's own
		// content and ZhuiID.
		open = shadowOf(shadowOf(notifications).getNotification(1).contentIntent).getSavedIntent();
		assertEquals("黄铜吊灯降价", open.getStringExtra("NewContent"));
		assertEquals(13, open.getIntExtra("ZhuiID", 0));
	}
}
