package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.webkit.CookieSyncManager;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.modulepage.ModulePageLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import portalstub.PortalServer;
import testsupport.PortalRule;

// J01 首页：频道网格与底部菜单来自服务器；加载失败时的重试对话框
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	@Rule
	public PortalRule rule = new PortalRule();

	@Before
	public void noLocation() {
		// 定位关闭时首页立即加载
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLocationEnabled(false);
		// 今天已检查过通知（J02 另测）
		RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit()
				.putString("NotifyLastCheckDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())).commit();
	}

	/**
	 * Builds the cell view for position i and reads its ItemText label.
	 */
	static String cellText(AdapterView<?> grid, int i) {
		View cell = grid.getAdapter().getView(i, null, grid);
		return ((TextView) cell.findViewById(R.id.ItemText)).getText().toString();
	}

	@Test
	public void showsChannelGridAndBottomBarFromServer() {
		main home = Robolectric.buildActivity(main.class).setup().get();
		// The adapter is only set once the home load completes.
		PortalRule.waitUntil(() -> home.gridView.getAdapter() != null);
		assertEquals(View.VISIBLE, home.findViewById(R.id.catall).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.splash).getVisibility());
		// Three channels from the server. The bottom bar holds server items plus a local "option"
		// cell at position 4.
		assertEquals(3, home.gridView.getAdapter().getCount());
		assertEquals("家居资讯", cellText(home.gridView, 0));
		assertEquals("家具商城", cellText(home.gridView, 1));
		assertEquals("服务", cellText(home.gridView, 2));
		assertEquals(5, home.bottomGrid.getAdapter().getCount());
		assertEquals("家居资讯", cellText(home.bottomGrid, 0));
		assertEquals("意见反馈", cellText(home.bottomGrid, 3));
		assertEquals(home.getString(R.string.option), cellText(home.bottomGrid, 4));

		// 单个动作的频道直接打开列表，多个动作的频道打开分组页
		home.gridView.performItemClick(null, 0, 0);
		Intent list = shadowOf(home).getNextStartedActivity();
		assertEquals(CListActivity.class.getName(), list.getComponent().getClassName());
		assertEquals(10, list.getIntExtra("ActionID", 0));
		home.gridView.performItemClick(null, 1, 1);
		Intent group = shadowOf(home).getNextStartedActivity();
		assertEquals(ContentActivityGroup.class.getName(), group.getComponent().getClassName());

		// 返回键先确认退出（“确定”会 System.exit，只按“取消”）
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(home.getString(R.string.warnstring5), shadowOf(exit).getMessage().toString());
		exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(home.isFinishing());
	}

	@Test
	public void failedLoadShowsRetryDialogThatReloads() throws Exception {
		// Stop the server before the activity starts so the first load fails.
		rule.server.stop();
		main home = Robolectric.buildActivity(main.class).setup().get();
		PortalRule.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && home.getString(R.string.retry)
				.equals(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString()));
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(home.getString(R.string.closeapp), error.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		// A failed load leaves the grid without an adapter.
		assertTrue(home.gridView.getAdapter() == null);

		// Restart on the same port so the app's base URL still resolves.
		rule.server = PortalServer.start(18080, 80);
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		PortalRule.waitUntil(() -> home.gridView.getAdapter() != null);
		assertEquals("家居资讯", cellText(home.gridView, 0));
	}

	// 动态首页：自动轮播的线程在重新加载和关闭时结束，重新加载后模块不重复
	@Test
	@SuppressWarnings("unchecked")
	public void moduleHomeEndsItsCarouselThreadsOnReloadAndClose() throws Exception {
		HtmlModeActivityTest.serverWithHome(rule, "module");
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		main home = controller.get();
		ModulePageLayout modules = main.getModuleView(home);
		// isLoadStarted turning false marks the end of the load.
		PortalRule.waitUntil(() -> !main.isLoadStarted(home));
		int shown = modules.getChildCount();
		// scrollers is private, so read it by reflection. Copy it, since the view may refill the
		// same list on reload.
		Field scrollers = ModulePageLayout.class.getDeclaredField("scrollers");
		scrollers.setAccessible(true);
		ArrayList<Thread> threads = new ArrayList<Thread>((ArrayList<Thread>) scrollers.get(modules));
		// Drives the reload path.
		home.onActivityResult(60234, 2, null);
		PortalRule.waitUntil(() -> !main.isLoadStarted(home));
		// An unchanged child count shows that the reload does not duplicate modules.
		assertEquals(shown, modules.getChildCount());
		threads.addAll((ArrayList<Thread>) scrollers.get(modules));
		controller.pause().stop().destroy();
		// Threads from the first load plus those from the reload. Each gets up to 2 s to end after
		// destroy.
		assertEquals(4, threads.size());
		for (Thread thread : threads) {
			thread.join(2000);
			assertFalse(thread.isAlive());
		}
	}

	@Test
	public void htmlHomeShowsServerPageAndFollowsItsActionLinks() throws Exception {
		rule.server = HtmlModeActivityTest.serverWithHome(rule, "html");
		main home = Robolectric.buildActivity(main.class).setup().get();
		PortalRule.waitUntil(() -> shadowOf(home.webView).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(home.webView).getLastLoadDataWithBaseURL().data.contains("<h3>家居门户</h3>"));
		WebViewClient client = shadowOf(home.webView).getWebViewClient();
		CookieSyncManager.createInstance(home); // a device's WebView allows getInstance() itself
		// ShadowWebView does not call the client, so finish the page by hand. That shows the
		// WebView and hides the splash.
		client.onPageFinished(home.webView, "http://127.0.0.1:18080/");
		assertEquals(View.VISIBLE, home.webView.getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.splash).getVisibility());

		// action:N 打开第 N 个菜单动作，actiongroup:ZID 打开该频道
		assertTrue(client.shouldOverrideUrlLoading(home.webView, "action:0"));
		// action:0 is the first menu action, whose ActionID is 10.
		assertEquals(10, shadowOf(home).getNextStartedActivity().getIntExtra("ActionID", 0));
		assertTrue(client.shouldOverrideUrlLoading(home.webView, "actiongroup:2"));
		Intent group = shadowOf(home).getNextStartedActivity();
		assertEquals(ContentActivityGroup.class.getName(), group.getComponent().getClassName());
	}
}
