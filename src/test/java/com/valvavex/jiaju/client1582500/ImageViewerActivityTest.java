package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.PortalRule;

// J24：文章中的 img: 链接 → 图片浏览（ImageViewerActivity），菜单“保存图片”
@RunWith(RobolectricTestRunner.class)
public class ImageViewerActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	@Test
	public void articlePictureOpensViewerAndSaves() throws Exception {
		Intent intent = PortalRule.route("{\"ActionID\":50,\"ActionType\":2,\"UIControl\":0,\"ActionParam\":\"&CID=a1\"}");
		ContentShowActivity article = Robolectric.buildActivity(ContentShowActivity.class, intent).setup().get();
		PortalRule.waitUntil(() -> ContentShowActivityTest.html(article).contains("href=\"img:"));
		// Takes the first img: link from the article HTML.
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("href=\"(img:[^\"]+)\"").matcher(ContentShowActivityTest.html(article));
		assertTrue(m.find());
		// 链接以 .png 结尾且无 ?，handleUrl 直接打开图片浏览，整个链接作为 SourceID
		shadowOf(article.webView).getWebViewClient().shouldOverrideUrlLoading(article.webView, m.group(1));
		Intent open = shadowOf(article).getNextStartedActivity();
		assertEquals(ImageViewerActivity.class.getName(), open.getComponent().getClassName());
		String pic = open.getStringExtra("SourceID");
		// SourceID keeps the img: prefix.
		assertEquals("img:http://127.0.0.1:18080/img/p1.png", pic);

		ImageViewerActivity a = Robolectric.buildActivity(ImageViewerActivity.class, open).setup().get();
		String shown = shadowOf((android.webkit.WebView) a.findViewById(R.id.contentwebview)).getLastLoadedUrl();
		// The viewer loads the picture through ImageShow.ashx, with the whole link, prefix
		// included, as U.
		assertTrue(shown, shown.contains("/utility/ImageShow.ashx?") && shown.contains("U=" + pic));

		// 菜单第一项：保存图片到 /sdcard/Downlaods/，提示保存路径
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ListView menu = a.menuBar.menuList;
		menu.getAdapter().getView(0, null, menu).performClick();
		PortalRule.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith(a.getString(R.string.messagestring3)));
		// Saving fetches the full-size picture with ShowOrg=1.
		assertTrue(rule.server.requests.stream().anyMatch(r -> r.contains("ShowOrg=1&U=" + pic)));
		// The toast is the message, one separator character, then the path, so the substring skips
		// both.
		File saved = new File(ShadowToast.getTextOfLatestToast().substring(a.getString(R.string.messagestring3).length() + 1));
		assertTrue(saved.getPath(), saved.getPath().startsWith("/sdcard/Downlaods/") && saved.getPath().endsWith(".png") && saved.length() > 0);
		// Remove the saved file so it does not outlive the test.
		saved.delete();
	}
}
