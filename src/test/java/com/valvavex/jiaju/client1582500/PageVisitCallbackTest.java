package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieSyncManager;
import android.webkit.WebViewClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.PortalRule;
import unnamed.ActionItem;
import unnamed.ActionUtil;

// J62 网页访问回调：页面地址带 {scid}/{softid} 时，加载完后把换好 ID 的地址报给 NetCallBack
@RunWith(RobolectricTestRunner.class)
public class PageVisitCallbackTest {
	@Rule
	public PortalRule rule = new PortalRule();

	@Test
	public void finishedPageWithIdTokensIsReportedToTheServer() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ActionUtil.perform(host, ActionActivityTest.serverItem(38));
		Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
		WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		String page = shadowOf(web.webView).getLastLoadedUrl();
		// The part before '?'. The loaded page must carry a query, or substring throws.
		String plain = page.substring(0, page.indexOf('?'));

		// ShadowWebView does not call the client: play the page loads, a page without tokens first
		WebViewClient client = shadowOf(web.webView).getWebViewClient();
		CookieSyncManager.createInstance(web); // a device's WebView allows getInstance() itself
		// Tokenless page first: it must not be reported. Then the page with the query.
		client.onPageFinished(web.webView, plain);
		client.onPageFinished(web.webView, page);
		PortalRule.waitUntil(() -> !rule.server.visits.isEmpty());
		assertTrue(rule.server.requests.stream().anyMatch(r -> r.contains(
				"/utility/NetCallBack.json?U=" + plain + "?scid=00000001&softid=01582500&ShowDes=0&")));
		assertEquals(1, rule.server.visits.size()); // 不带记号的页面不报
		// The stub records one visit, and only the scid part of the query is kept.
		assertEquals(plain + "?scid=00000001", rule.server.visits.get(0));
	}
}
