package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import portalstub.PortalServer;

import testsupport.DemoLogin;
import testsupport.PortalRule;
import unnamed.ActionUtil;
import unnamed.ApiHelper;
import unnamed.HttpHelper;
import unnamed.JsonObject;
import unnamed.PageDetail;

// J07：频道列表（CListActivity），经 ActionUtil 打开：翻页、出错提示与重试、行上的“删除”
@RunWith(RobolectricTestRunner.class)
public class CListActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();


	/**
	 * Builds a fresh row from the adapter with no recycled view and reads its R.id.title. It fails
	 * with an exception if the row layout has no TextView under that id.
	 */
	static String rowTitle(ListView list, int i) {
		return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.title)).getText().toString();
	}

	@Test
	public void showsChannelListAndPagesOnScroll() throws Exception {
		// The action JSON is turned into the launch Intent. ActionType 1 with UIControl 0 must
		// resolve to CListActivity, which the next line checks.
		Intent intent = PortalRule.route("{\"ActionID\":10,\"ActionType\":1,\"UIControl\":0,\"ActionName\":\"家居资讯\",\"ZID\":1}");
		assertEquals(CListActivity.class.getName(), intent.getComponent().getClassName());
		CListActivity a = Robolectric.buildActivity(CListActivity.class, intent).setup().get();
		// The page loads off the main thread, so wait for it instead of asserting at once. Five
		// rows means four items plus the see-more row at index 4.
		PortalRule.waitUntil(() -> a.listView.getAdapter().getCount() == 5);
		assertEquals("游客，欢迎阅读家居资讯", a.titleText.getText().toString());
		assertEquals("客厅装修的五个要点", rowTitle(a.listView, 0));
		assertEquals(a.getString(R.string.seemore), rowTitle(a.listView, 4));
		// 滚到底：加载第 2 页，接在第 1 页之后
		a.listView.setSelection(4);
		PortalRule.waitUntil(() -> a.listView.getAdapter().getCount() == 9);
		assertEquals("2026 家居流行色", rowTitle(a.listView, 4));
		assertEquals(2, a.page);
	}

	@Test
	public void rowWithTwoActionsOffersThemOnItsButton() throws Exception {
		// UIControl 7：所有行用普通行布局；第一行有两个附加动作（赞、收藏）
		CListActivity a = Robolectric.buildActivity(CListActivity.class,
				PortalRule.route("{\"ActionID\":10,\"ActionType\":1,\"UIControl\":7,\"ActionName\":\"家居资讯\",\"ZID\":1}")).setup().get();
		PortalRule.waitUntil(() -> a.listView.getAdapter().getCount() == 5);
		// Only rows with extra actions show actionbtn. Row 0 is the one with two actions.
		TextView more = (TextView) a.listView.getAdapter().getView(0, null, a.listView).findViewById(R.id.actionbtn);
		assertEquals(View.VISIBLE, more.getVisibility());
		more.performClick();
		ShadowAlertDialog chooser = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(a.getString(R.string.selectaction), chooser.getTitle().toString());
		// Only the entry at index 1 is checked; index 0 is left unasserted.
		assertEquals("赞", chooser.getItems()[1].toString());
	}

	@Test
	public void labelAfterPagingLoadsItsFirstPage() throws Exception {
		CListActivity a = Robolectric.buildActivity(CListActivity.class,
				PortalRule.route("{\"ActionID\":11,\"ActionType\":1,\"UIControl\":0,\"ActionName\":\"商品\",\"ZID\":2}")).setup().get();
		PortalRule.waitUntil(() -> a.listView.getAdapter().getCount() == 5);
		a.listView.setSelection(4);
		// The count is 5 both before and after paging. Only the see-more row leaving index 4 shows
		// that page 2 has arrived.
		PortalRule.waitUntil(() -> a.page == 2 && a.listView.getAdapter().getCount() == 5 && !a.getString(R.string.seemore).equals(rowTitle(a.listView, 4)));

		// 第 2 页时点“沙发”标签：从第 1 页起加载该标签
		GridView labels = (GridView) a.findViewById(R.id.listlabel);
		TextView sofa = (TextView) labels.getAdapter().getView(1, null, labels).findViewById(R.id.text);
		assertEquals("沙发", sofa.getText().toString());
		sofa.performClick();
		PortalRule.waitUntil(() -> a.listView.getAdapter().getCount() == 2);
		assertEquals("北欧布艺沙发", rowTitle(a.listView, 0));
		assertEquals("真皮单人沙发", rowTitle(a.listView, 1));
		// The page counter drops back to 1, and the list is replaced rather than appended to page
		// 2.
		assertEquals(1, a.page);
	}

	@Test
	public void refusedListShowsPromptWithoutRetry() throws Exception {
		// 未登录看“我的收藏”：服务器答 NoRetry，只能关闭，列表里显示原因
		CListActivity a = Robolectric.buildActivity(CListActivity.class,
				PortalRule.route("{\"ActionID\":31,\"ActionType\":1,\"UIControl\":0,\"ActionName\":\"我的收藏\"}")).setup().get();
		// The refusal dialog arrives asynchronously.
		PortalRule.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		ShadowAlertDialog prompt = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(a.getString(R.string.prompt) + ":请先登录后查看收藏", prompt.getTitle().toString());
		// The item list holds Close alone: no retry entry for a NoRetry answer.
		assertArrayEquals(new CharSequence[] { a.getString(R.string.close) }, prompt.getItems());
		// Row 0 uses the loading layout and carries the server's reason text.
		assertEquals("请先登录后查看收藏", ((TextView) a.listView.getAdapter().getView(0, null, a.listView).findViewById(R.id.loadingtext)).getText().toString());
	}

	@Test
	public void networkErrorOffersRetryThatReloads() throws Exception {
		// Keep the port so the restarted server listens where the app already sends requests.
		int port = rule.server.port();
		// Stopped before the activity is built, so the very first load fails.
		rule.server.stop();
		CListActivity a = Robolectric.buildActivity(CListActivity.class,
				PortalRule.route("{\"ActionID\":10,\"ActionType\":1,\"UIControl\":0,\"ActionName\":\"家居资讯\",\"ZID\":1}")).setup().get();
		PortalRule.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(a.getString(R.string.errorstring4), shadowOf(error).getMessage().toString());

		// 网络恢复后点“重试”：列表加载出来
		rule.server = PortalServer.start(port, 80);
		// Here the retry is the dialog's positive button, not an item in a list.
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		PortalRule.waitUntil(() -> a.listView.getAdapter().getCount() == 5);
		assertEquals("客厅装修的五个要点", rowTitle(a.listView, 0));
	}

	/**
	 * Sends a request straight to the server, outside any screen. The common parameters carry the
	 * current login, so the server sees the same user as the app.
	 */
	static JsonObject call(String pathAndQuery) throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		return HttpHelper.loadJson(c, ApiHelper.getApiUrl(c, "") + pathAndQuery + ApiHelper.buildCommonParams(c), 0, false, true);
	}

	@Test
	public void deleteButtonRemovesFavouriteRow() throws Exception {
		// Log in first, so the requests below and the list are all for the demo user.
		DemoLogin.logIn(RuntimeEnvironment.getApplication());
		// These two requests leave the favourites list with the two rows awaited below.
		call("/action/Result.json?ActionID=800&CID=a5");
		call("/action/Result.json?ActionID=800&CID=x1");
		CListActivity a = Robolectric.buildActivity(CListActivity.class,
				PortalRule.route("{\"ActionID\":31,\"ActionType\":1,\"UIControl\":0,\"ActionName\":\"我的收藏\"}")).setup().get();
		PortalRule.waitUntil(() -> a.listView.getAdapter().getCount() == 2);
		assertEquals("demo的收藏", a.titleText.getText().toString());

		// 行上的“删除”：从列表去掉这一行，服务器上也取消收藏
		TextView delete = (TextView) a.listView.getAdapter().getView(0, null, a.listView).findViewById(R.id.actionbtn);
		assertEquals("删除", delete.getText().toString());
		delete.performClick();
		// The row is removed at once on click, before the server answers; only the confirmation
		// dialog is awaited.
		assertEquals(1, a.listView.getAdapter().getCount());
		assertEquals("家居门户网站", rowTitle(a.listView, 0));
		PortalRule.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "已删除".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		// A fresh fetch from the server shows the favourite was really removed, not just hidden in
		// the adapter.
		assertEquals(1, new PageDetail(call("/content/List.json?ActionID=31&CurrentPage=1")).cItems.size());
	}
}
