package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import testsupport.DemoLogin;
import testsupport.PortalRule;
import unnamed.ApiHelper;

// J61 开机后重启推送服务（BootReceiver）
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
	@Rule
	public PortalRule rule = new PortalRule();

	private final Application app = RuntimeEnvironment.getApplication();

	private void boot() {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// The receiver runs only once the main looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void bootWithLoginStartsThePushService() throws Exception {
		String login = DemoLogin.logIn(app);
		// Clearing this shows the boot path restored the login from storage.
		ApiHelper.loginInfo = "";
		boot();
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals("cn.zhui.push.TuisongService", service.getAction()); // PushType = socket
		assertEquals(login, ApiHelper.loginInfo);
		// With a login stored, the process is left running.
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void bootWithoutLoginOrNotificationsEndsTheProcess() {
		boot();
		assertNull(shadowOf(app).getNextStartedService());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));

		// Clears the kill flag from the first boot so the second scenario is checked on its own.
		ShadowProcess.reset();
		app.getSharedPreferences("login", 0).edit().putString("loginstr", "x").commit();
		// A stored login with notifications off must still end the process.
		app.getSharedPreferences("com.valvavex.jiaju.client1582500_preferences", 0).edit().putBoolean("bgnotification", false).commit();
		boot();
		assertNull(shadowOf(app).getNextStartedService());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
