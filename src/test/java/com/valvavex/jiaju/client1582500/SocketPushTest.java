package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import cn.zhui.push.TuisongService;
import pushstub.PushServer;
import testsupport.PortalRule;

// J59 套接字推送：推送服务器上的消息经 TuisongService 的线程、广播到 BootReceiver 的通知
@RunWith(RobolectricTestRunner.class)
public class SocketPushTest {
	private PushServer server;
	private ServiceController<TuisongService> service;
	private NotificationManager notifications;

	@Before
	public void startPushServer() throws IOException {
		// The server listens on the PushPort resource, the same port the service reads, so no
		// other setup is needed.
		server = PushServer.start(Integer.parseInt(RuntimeEnvironment.getApplication().getString(R.string.PushPort)));
		// starttime 0 and endtime 23 cover every hour, so the push is let through whatever the
		// clock says when the test runs.
		RuntimeEnvironment.getApplication().getSharedPreferences("com.valvavex.jiaju.client1582500_preferences", 0).edit()
				.putString("starttime", "0").putString("endtime", "23").commit();
		notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
	}

	@After
	public void stop() {
		// service stays null if a test fails before starting it.
		if (service != null)
			service.destroy();
		server.stop();
	}

	private void startService() {
		service = Robolectric.buildService(TuisongService.class).create().startCommand(0, 1);
	}

	private boolean received(int cmd) {
		return server.received.stream().anyMatch(p -> p.cmd == cmd);
	}

	// BootReceiver 的通知：内容为消息文字，点开是带推送参数的提醒框
	private void assertNotified(String content, long id, int zhuiType, int zhuiId) {
		// Only the first notification is inspected. Each test expects exactly one.
		PortalRule.waitUntil(() -> shadowOf(notifications).size() > 0);
		Notification n = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals(content, shadowOf(n).getContentText().toString());
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(AlarmAlert.class.getName(), open.getComponent().getClassName());
		assertEquals(id, open.getLongExtra("NewLastID", 0));
		assertEquals(zhuiType, open.getIntExtra("ZhuiType", 0));
		assertEquals(zhuiId, open.getIntExtra("ZhuiID", 0));
	}

	@Test
	public void pushedMessageShowsNotification() throws Exception {
		startService();
		PortalRule.waitUntil(() -> received(1) && received(2)); // 握手与心跳
		server.push(2001, 1, 1582500, "新品上架：北欧布艺沙发", 1, 11);
		assertNotified("新品上架：北欧布艺沙发", 2001, 1, 11);
		PortalRule.waitUntil(() -> received(3)); // 客户端确认后服务器不再留着它
		assertTrue(server.pending().isEmpty());
	}

	@Test
	public void keepAliveListingPendingMessageMakesClientFetchIt() throws Exception {
		// The message is queued before the service starts. It can only arrive through the
		// keep-alive listing it and the client asking for it with command 4.
		server.queue(2002, 1, 1582500, "家居圈有新动态", 2, 3);
		startService();
		PortalRule.waitUntil(() -> received(4));
		PushServer.Packet get = server.received.stream().filter(p -> p.cmd == 4).findFirst().get();
		// The fetch payload begins with the message id as a big-endian long, which is what
		// DataInputStream reads.
		assertEquals(2002, new DataInputStream(new ByteArrayInputStream(get.payload)).readLong());
		assertNotified("家居圈有新动态", 2002, 2, 3);
		assertTrue(server.pending().isEmpty());
	}
}
