package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebViewClient;

import java.net.URLEncoder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.PortalRule;
import unnamed.ActionUtil;
import unnamed.ChannelItem;

// J06 网页内容中的特殊链接（内置浏览器 WebActivity 的链接点击）
@RunWith(RobolectricTestRunner.class)
public class WebLinksTest {
	@Rule
	public PortalRule rule = new PortalRule();

	private WebActivity web;
	private WebViewClient client;

	private void openBrowser() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ActionUtil.perform(host, ActionActivityTest.serverItem(25));
		web = Robolectric.buildActivity(WebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
		client = shadowOf(web.webView).getWebViewClient();
	}

	private Intent tap(String url) {
		// Every special link must be consumed by returning true. The url is the failure message.
		assertTrue(url, client.shouldOverrideUrlLoading(web.webView, url));
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(web).getNextStartedActivity();
	}

	// 确认框按“确定”后启动的 Intent
	private Intent tapAndConfirm(String url) {
		// Links that ask first start nothing until the dialog is answered.
		assertEquals(null, tap(url));
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(web).getNextStartedActivity();
	}

	@Test
	public void channelLinkOpensTabGroupWithTheServersActions() throws Exception {
		openBrowser();
		// actiongroup:N fetches the channel's items with IsPush=0 off the main thread, hence the
		// wait for the started activity.
		assertTrue(client.shouldOverrideUrlLoading(web.webView, "actiongroup:2"));
		PortalRule.waitUntil(() -> shadowOf(web).peekNextStartedActivity() != null);
		Intent group = shadowOf(web).getNextStartedActivity();
		assertTrue(rule.server.requests.stream().anyMatch(r -> r.contains("/content/ZIDItems.json?ZID=2&IsPush=0")));
		assertEquals(ContentActivityGroup.class.getName(), group.getComponent().getClassName());
		ChannelItem zid = (ChannelItem) group.getSerializableExtra("zidinfo");
		assertEquals(3, zid.actionItems.size());
		assertEquals("商品", zid.actionItems.get(0).actionName);
		assertEquals(11, zid.actionItems.get(0).actionId);
	}

	@Test
	public void mediaDownloadAndInlineActionLinksOpenTheirScreens() throws Exception {
		openBrowser();
		String jpg = "http://127.0.0.1:18080/img/p1.jpg";
		// A plain image URL opens the viewer at once, with no confirmation.
		assertEquals(ImageViewerActivity.class.getName(), tap(jpg).getComponent().getClassName());
		String shown = "http://127.0.0.1:18080/utility/ImageShow.ashx?LimitWidth=280&U=" + jpg;
		// With the img: prefix the user is asked first, and everything after the prefix goes
		// unchanged into SourceID.
		Intent viewer = tapAndConfirm("img:" + shown);
		assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
		assertEquals(shown, viewer.getStringExtra("SourceID"));

		// down: also asks first, then hands the bare URL to ACTION_VIEW.
		Intent down = tapAndConfirm("down:http://127.0.0.1:18080/down/checklist.apk");
		assertEquals(Intent.ACTION_VIEW, down.getAction());
		assertEquals("http://127.0.0.1:18080/down/checklist.apk", down.getDataString());

		Intent video = tap("video:http://127.0.0.1:18080/web/video.mp4");
		assertEquals(MediaPlayerActivity.class.getName(), video.getComponent().getClassName());
		assertEquals("video/*", video.getType());
		assertEquals(Uri.parse("http://127.0.0.1:18080/web/video.mp4"), video.getParcelableExtra("url"));
		// rtsp links go straight to ACTION_VIEW, and playaudio: passes on only the URL after its
		// prefix.
		assertEquals(Intent.ACTION_VIEW, tap("rtsp://127.0.0.1/live").getAction());
		assertEquals("http://127.0.0.1/a.mp3", tap("playaudio:http://127.0.0.1/a.mp3").getDataString());

		// innerurl: opens another browser screen on that URL.
		Intent inner = tap("innerurl:http://127.0.0.1:18080/web/about.html");
		assertEquals(WebActivity.class.getName(), inner.getComponent().getClassName());
		assertEquals("http://127.0.0.1:18080/web/about.html", inner.getStringExtra("SourceID"));

		// actionitem: carries a URL-encoded action. ActionType 2 with UIControl 0 opens
		// ContentShowActivity and passes ActionParam through.
		Intent item = tap("actionitem:" + URLEncoder.encode("{\"ActionID\":37,\"ActionType\":2,\"UIControl\":0,\"ActionParam\":\"&CID=a5\"}", "UTF-8"));
		assertEquals(ContentShowActivity.class.getName(), item.getComponent().getClassName());
		assertEquals("&CID=a5", item.getStringExtra("ActionParam"));
	}
}
