package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import portalstub.PortalServer;
import testsupport.PortalRule;

// J33 PhoneGap 模式：服务器设为 WebMode 2 时，启动后打开内置的 www 页面；页面链接交给 PhoneGapZhuiPlugin
@RunWith(RobolectricTestRunner.class)
public class PhoneGapTest {
	@Rule
	public PortalRule rule = new PortalRule();

	@Test
	public void bundledPageOpensAndItsLinksGoThroughThePlugin() throws Exception {
		// Starts a separate server. The finally block stops it and resets demoMode so later tests
		// are unaffected.
		PortalServer server = HtmlModeActivityTest.serverWithHome(rule, "phonegap");
		try {
			Intent intent = HtmlModeActivityTest.startApp();
			assertEquals(PhoneGap.class.getName(), intent.getComponent().getClassName());
			PhoneGap app = Robolectric.buildActivity(PhoneGap.class, intent).setup().get();
			assertEquals("file:///android_asset/www/index.html", shadowOf(app.appView).getLastLoadedUrl());
			assertTrue(app.appView.pluginManager.getPlugin("PhoneGapZhuiPlugin") instanceof PhoneGapZhuiPlugin);

			// ShadowWebView does not call the client: play a tap on an actionitem: link of the page
			assertTrue(shadowOf(app.appView).getWebViewClient().shouldOverrideUrlLoading(app.appView, "actionitem:10"));
			// The list activity is started asynchronously.
			PortalRule.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
			Intent list = shadowOf(app).getNextStartedActivity();
			assertEquals(CListActivity.class.getName(), list.getComponent().getClassName());
			assertEquals(10, list.getIntExtra("ActionID", 0));

			// back with no page history asks before leaving the app; Cancel stays
			assertFalse(app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(app.getString(R.string.warnstring5), shadowOf(exit).getMessage().toString());
			exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			// Run the dismissal before checking that the app stays open.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(app.isFinishing());
		} finally {
			server.stop();
			MyApplication.demoMode = false;
		}
	}
}
