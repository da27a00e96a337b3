package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import testsupport.PortalRule;
import unnamed.ActionItem;
import unnamed.ActionUtil;

// J31 网页浏览：ActionType 10 的 SourceID 在内置浏览器中打开，页面加载完后标题显示页面标题
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	@Test
	public void webItemOpensItsPageInTheBrowserScreen() throws Exception {
		ActionItem about = ActionActivityTest.serverItem(25);
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ActionUtil.perform(host, about);
		Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
		assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

		WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		ShadowWebView page = shadowOf(web.webView);
		// Item 25 is a web item whose SourceID is loaded as it stands.
		assertEquals(about.sourceId, page.getLastLoadedUrl());
		assertTrue(about.sourceId.endsWith("/web/about.html"));

		CookieSyncManager.createInstance(web); // a device's WebView allows getInstance() itself
		// ShadowWebView does not call the client: play the page load and a plain link tap
		WebViewClient client = page.getWebViewClient();
		client.onPageFinished(web.webView, about.sourceId);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(web.webView.getTitle(), web.titleText.getText().toString());
		// An ordinary http link returns false, so the WebView loads it itself.
		assertFalse(client.shouldOverrideUrlLoading(web.webView, about.sourceId.replace("about", "home")));

		// Even the negative button must let the script go on; otherwise the page would stay
		// blocked on its alert.
		assertTrue(alertLetsTheScriptGoOn(web.webView, AlertDialog.BUTTON_NEGATIVE));

		WebActivity.getBackButton(web).performClick(); // nothing to go back to: the browser closes
		assertTrue(web.isFinishing());
	}

	/** Plays a page script's alert() and closes its dialog with the given button; tells whether the script was let go on. */
	static boolean alertLetsTheScriptGoOn(WebView view, int button) {
		// An array holds the flag because the lambda may only capture effectively final locals.
		boolean[] done = { false };
		// The JsResult listener runs whether the result is confirmed or cancelled, so done turns
		// true either way.
		shadowOf(view).getWebChromeClient().onJsAlert(view, "", "Saved", new JsResult(result -> done[0] = true));
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return done[0];
	}
}
