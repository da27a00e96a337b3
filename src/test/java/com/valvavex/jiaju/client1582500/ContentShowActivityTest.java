package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.webkit.WebViewClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import testsupport.PortalRule;
import unnamed.ActionItem;
import unnamed.ActionUtil;

// J12-J17：文章阅读页（ContentShowActivity），由服务器的 ActionItem 经 ActionUtil 打开
@RunWith(RobolectricTestRunner.class)
public class ContentShowActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();


	/**
	 * Builds the server action item for article reading, routes it, and checks it lands on
	 * ContentShowActivity. The cid goes into the JSON as raw text, so it must not contain quotes.
	 */
	private ContentShowActivity open(String cid) throws Exception {
		Intent intent = PortalRule.route("{\"ActionID\":50,\"ActionType\":2,\"UIControl\":0,\"ActionName\":\"阅读\",\"ActionParam\":\"&CID=" + cid + "\"}");
		assertEquals(ContentShowActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(ContentShowActivity.class, intent).setup().get();
	}

	/**
	 * Returns the HTML last handed to loadDataWithBaseURL, or "" before any load, so contains()
	 * checks never see null.
	 */
	static String html(ContentShowActivity a) {
		ShadowWebView.LoadDataWithBaseURL d = shadowOf(a.webView).getLastLoadDataWithBaseURL();
		return d == null ? "" : d.data;
	}

	/**
	 * Both conditions are needed: the text tells which page is showing, and isLoading tells that
	 * its load has finished.
	 */
	private static void waitForPage(ContentShowActivity a, String text) {
		PortalRule.waitUntil(() -> !a.isLoading && html(a).contains(text));
	}

	@Test
	public void opensArticleFollowsLinkAndGoesBack() throws Exception {
		ContentShowActivity a = open("a1");
		waitForPage(a, "客厅是家的门面。<br/>第一，保证采光。");
		assertEquals("客厅装修的五个要点", a.titleText.getText().toString());
		assertTrue(html(a).contains("<a href=\"img:"));

		WebViewClient client = shadowOf(a.webView).getWebViewClient();
		// The link: scheme is handled by the activity, and true means the WebView does not load it
		// itself.
		assertTrue(client.shouldOverrideUrlLoading(a.webView, "link:a3"));
		waitForPage(a, "暖光更助眠");
		assertEquals("卧室灯光怎么选", a.titleText.getText().toString());

		// Back goes to the previous article (a1) instead of closing the screen.
		a.findViewById(R.id.back).performClick();
		waitForPage(a, "第一，保证采光");
		assertEquals("客厅装修的五个要点", a.titleText.getText().toString());
		assertTrue(WebActivityTest.alertLetsTheScriptGoOn(a.webView, AlertDialog.BUTTON_NEGATIVE));
	}

	@Test
	public void optionsMenuTogglesTextSizeNightOptimisationPicturesAndOriginalPage() throws Exception {
		ContentShowActivity a = open("a1");
		// Wait for the picture markup so the later toggles have images to change.
		waitForPage(a, "ImageShow.ashx");
		RoboMenu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		SharedPreferences prefs = a.getSharedPreferences("htmlshow", 0);

		// J13 字号：选“大”，页面以 large 重建
		click(menu.findItem(1));
		// Item 2 of the size list maps to TextAppearance_Large.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals(android.R.style.TextAppearance_Large, prefs.getInt("txtSize", 0));
		assertTrue(html(a).contains("font-size:large"));

		// J14 夜间模式：黑底浅字，菜单改为“日间模式”
		MenuItem night = menu.findItem(5);
		click(night);
		waitForPage(a, "background-color:#000000;color:#dddddd");
		assertTrue(prefs.getBoolean("NightMode", false));
		assertEquals(a.getString(R.string.daymode), night.getTitle().toString());

		// J15 优化模式：重新请求时带 NoOptimize=1
		click(menu.findItem(2));
		// NoOptimize only shows in the request, so wait on the stub server's request log, not on
		// the HTML.
		PortalRule.waitUntil(() -> !a.isLoading && rule.server.requests.stream().anyMatch(r -> r.contains("/content/Show.json") && r.contains("NoOptimize=1")));
		assertEquals(1, prefs.getInt("NoOptimize", 0));

		// J16 隐藏图片：图片换成【Image】链接
		click(menu.findItem(3));
		waitForPage(a, "\u3010" + a.getString(R.string.img) + "\u3011</a>");
		// One remaining occurrence splits the HTML into 2 pieces. If that occurrence ended the
		// string, split would drop the trailing empty piece and give 1.
		assertEquals("只剩按钮图", 2, html(a).split("ImageShow.ashx").length);
		assertEquals(0, prefs.getInt("ShowImg", 1));

		// J17 原始网页：服务器给出 URL 时菜单出现，点开交给浏览器
		MenuItem original = menu.findItem(0);
		assertEquals(a.getString(R.string.originalpage), original.getTitle().toString());
		click(original);
		Intent view = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://127.0.0.1:18080/web/a1.html", view.getDataString());
	}

	private static void click(MenuItem item) {
		((org.robolectric.fakes.RoboMenuItem) item).click();
	}

	@Test
	public void missingArticleShowsSuggestionsAndRetryReloads() throws Exception {
		ContentShowActivity a = open("none");
		// ProgressDialog is an AlertDialog too, so the loading spinner is excluded or the wait
		// would stop on it.
		PortalRule.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ShadowAlertDialog shadow = shadowOf(dialog);
		assertEquals("家居资讯", shadow.getItems()[0].toString());
		assertEquals(a.getString(R.string.retry), shadow.getItems()[1].toString());
		assertEquals(a.getString(R.string.close), shadow.getItems()[2].toString());

		// Count before retrying so the wait proves a new request, not the first one.
		long shows = rule.server.requests.stream().filter(r -> r.contains("/content/Show.json")).count();
		shadow.clickOnItem(1);
		PortalRule.waitUntil(() -> rule.server.requests.stream().filter(r -> r.contains("/content/Show.json")).count() > shows);
	}
}
