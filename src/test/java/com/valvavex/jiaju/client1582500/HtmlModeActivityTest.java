package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebViewClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import portalstub.PortalServer;
import testsupport.PortalRule;

// J32 网页模式：服务器把应用设为网页模式（WebMode 1）时，启动后整个应用就是 HtmlModeActivity 中的网站
@RunWith(RobolectricTestRunner.class)
public class HtmlModeActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	/** Restarts the replacement server with its app config's home switched to the given kind. */
	static PortalServer serverWithHome(PortalRule rule, String home) throws Exception {
		// Guards the exact config text. Without it a changed stub JSON would make replace a silent
		// no-op.
		return rule.restartWith(json -> {
			assertTrue(json.contains("\"Home\": \"grid\""));
			return json.replace("\"Home\": \"grid\"", "\"Home\": \"" + home + "\"");
		});
	}

	/** Starts the launcher screen as HomeTest does and returns what its start-up opened. */
	static Intent startApp() {
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLocationEnabled(false);
		RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit()
				.putString("NotifyLastCheckDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())).commit();
		main home = Robolectric.buildActivity(main.class).setup().get();
		// Peek first so the wait does not consume the intent returned below.
		PortalRule.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void webModeAppShowsTheSiteAndFollowsItsLinks() throws Exception {
		PortalServer server = serverWithHome(rule, "web");
		try {
			Intent intent = startApp();
			assertEquals(HtmlModeActivity.class.getName(), intent.getComponent().getClassName());
			HtmlModeActivity site = Robolectric.buildActivity(HtmlModeActivity.class, intent).setup().get();
			assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, site.getRequestedOrientation()); // WebModeInfo FixPortrait
			String url = "http://127.0.0.1:" + server.port() + "/web/home.html";
			// The URL uses the restarted server's own port.
			assertEquals(url, shadowOf(site.webView).getLastLoadedUrl());

			CookieSyncManager.createInstance(site); // a device's WebView allows getInstance() itself
		// ShadowWebView does not call the client: play the page load and a tap on its actionitem: link
			WebViewClient client = shadowOf(site.webView).getWebViewClient();
			client.onPageFinished(site.webView, url);
			// After onPageFinished the activity title follows the page title.
			assertEquals(site.webView.getTitle(), site.getTitle().toString());
			// actionitem:10 opens the action with ID 10, a list screen.
			assertTrue(client.shouldOverrideUrlLoading(site.webView, "actionitem:10"));
			// The start happens asynchronously, so wait for it.
			PortalRule.waitUntil(() -> shadowOf(site).peekNextStartedActivity() != null);
			Intent list = shadowOf(site).getNextStartedActivity();
			assertEquals(CListActivity.class.getName(), list.getComponent().getClassName());
			assertEquals(10, list.getIntExtra("ActionID", 0));
			assertTrue(WebActivityTest.alertLetsTheScriptGoOn(site.webView, AlertDialog.BUTTON_NEGATIVE));

			// back with no page history asks before leaving the app; Cancel stays
			assertTrue(site.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(site.getString(R.string.warnstring5), shadowOf(exit).getMessage().toString());
			exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(site.isFinishing());
		} finally {
			server.stop();
			// demoMode is static, so it is reset to keep later tests from inheriting it.
			MyApplication.demoMode = false;
		}
	}

	@Test
	public void innerLinkOfTheSiteOpensTheBrowserScreen() throws Exception {
		PortalServer server = serverWithHome(rule, "web");
		try {
			HtmlModeActivity site = Robolectric.buildActivity(HtmlModeActivity.class, startApp()).setup().get();
			String about = "http://127.0.0.1:" + server.port() + "/web/about.html";
			// innerurl: opens WebActivity for result, with the rest of the link as its URL.
			assertTrue(shadowOf(site.webView).getWebViewClient().shouldOverrideUrlLoading(site.webView, "innerurl:" + about));
			Intent intent = shadowOf(site).getNextStartedActivityForResult().intent;
			WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
			assertEquals(about, shadowOf(web.webView).getLastLoadedUrl());
			CookieSyncManager.createInstance(web);
			shadowOf(web.webView).getWebViewClient().onPageFinished(web.webView, about);
			shadowOf(Looper.getMainLooper()).idle(); // web mode: the slide menu has no "back home" row
			// The browser screen's title follows the loaded page.
			assertEquals(web.webView.getTitle(), web.titleText.getText().toString());
		} finally {
			server.stop();
			MyApplication.demoMode = false;
		}
	}
}
