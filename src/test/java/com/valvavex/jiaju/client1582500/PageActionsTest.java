package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.DemoLogin;
import testsupport.PortalRule;

// J18：页面动作（赞、收藏）从文章里的按钮链接和侧滑菜单执行，经 /action/Result.json 显示结果
@RunWith(RobolectricTestRunner.class)
public class PageActionsTest {
	@Rule
	public PortalRule rule = new PortalRule();

	/** 点击侧滑菜单中名为 name 的一项 */
	static void clickMenu(BaseActivity a, String name) {
		// Builds each row and clicks the first one whose name equals name. It throws if none
		// matches, so a renamed item fails with a clear message.
		ListView list = a.menuBar.menuList;
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			android.view.View row = adapter.getView(i, null, list);
			if (name.equals(((TextView) row.findViewById(R.id.name)).getText().toString())) {
				row.performClick();
				return;
			}
		}
		throw new AssertionError("no menu item " + name);
	}

	private static String resultMessage(AlertDialog before) {
		// Wait for a dialog other than before. ProgressDialog is also an AlertDialog, so the
		// progress shown while the action runs is skipped.
		PortalRule.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void likeFromArticleButtonAndMenuThenFavourite() throws Exception {
		DemoLogin.logIn(RuntimeEnvironment.getApplication());
		Intent intent = PortalRule.route("{\"ActionID\":50,\"ActionType\":2,\"UIControl\":0,\"ActionParam\":\"&CID=a1\"}");
		ContentShowActivity a = Robolectric.buildActivity(ContentShowActivity.class, intent).setup().get();
		// Wait until the article has loaded and its title is set.
		PortalRule.waitUntil(() -> !a.isLoading && a.titleText.getText().length() > 0);

		// 文章里的“赞”按钮（action:N，N 指向菜单列表：返回首页、选项、赞、收藏）
		PortalRule.waitUntil(() -> ContentShowActivityTest.html(a).contains("href=\"action:"));
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("href=\"(action:\\d+)\"").matcher(ContentShowActivityTest.html(a));
		assertTrue(m.find());
		shadowOf(a.webView).getWebViewClient().shouldOverrideUrlLoading(a.webView, m.group(1));
		// Each like is counted, so the menu like after the button like reports 2. A second
		// favourite reports it was already saved.
		assertEquals("已赞，共 1 人赞过", resultMessage(null));
		// Remember this dialog so the next wait needs a newer one.
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		clickMenu(a, "赞");
		assertEquals("已赞，共 2 人赞过", resultMessage(first));
		AlertDialog liked = ShadowAlertDialog.getLatestAlertDialog();
		clickMenu(a, "收藏");
		assertEquals("已收藏", resultMessage(liked));
		AlertDialog faved = ShadowAlertDialog.getLatestAlertDialog();
		clickMenu(a, "收藏");
		assertEquals("已经收藏过了", resultMessage(faved));
	}
}
