package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import testsupport.PortalRule;
import unnamed.ActionItem;
import unnamed.ActionUtil;
import unnamed.JsonObject;

// J12-J17：文章阅读页（ContentShowActivity），经 ActionUtil 打开，对替身服务器加载
@RunWith(RobolectricTestRunner.class)
public class ContentShowActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	static Intent route(String actionItemJson) throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ActionUtil.perform(host, new ActionItem(new JsonObject(actionItemJson)));
		return shadowOf(host).getNextStartedActivity();
	}

	private ContentShowActivity open(String cid) throws Exception {
		Intent intent = route("{\"ActionID\":50,\"ActionType\":2,\"UIControl\":0,\"ActionName\":\"阅读\",\"ActionParam\":\"&CID=" + cid + "\"}");
		assertEquals(ContentShowActivity.class.getName(), intent.getComponent().getClassName());
		ContentShowActivity a = Robolectric.buildActivity(ContentShowActivity.class, intent).setup().get();
		PortalRule.waitUntil(() -> html(a).contains("</body>"));
		return a;
	}

	static String html(ContentShowActivity a) {
		ShadowWebView.LoadDataWithBaseURL d = shadowOf(a.webView).getLastLoadDataWithBaseURL();
		return d == null ? "" : d.data;
	}

	@Test
	public void opensArticle() throws Exception {
		ContentShowActivity a = open("a1");
		String page = html(a);
		assertEquals("客厅装修的五个要点", a.titleText.getText().toString());
		assertTrue(page, page.contains("客厅是家的门面。<br/>第一，保证采光。"));
		assertTrue(page, page.contains("<a href=\"img:"));
	}
}
