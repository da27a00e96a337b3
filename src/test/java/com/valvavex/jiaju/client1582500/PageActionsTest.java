package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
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

import testsupport.PortalRule;
import unnamed.ApiHelper;
import unnamed.HttpHelper;
import unnamed.JsonObject;

// J18：页面动作（赞、收藏）从文章页的侧滑菜单执行，经 /action/Result.json 显示结果
@RunWith(RobolectricTestRunner.class)
public class PageActionsTest {
	@Rule
	public PortalRule rule = new PortalRule();

	/** 经服务器登录 demo 用户，像应用一样把 LoginStr 存入 login.loginstr */
	static void login() throws Exception {
		android.content.Context ctx = RuntimeEnvironment.getApplication();
		JsonObject res = HttpHelper.loadJson(ctx, ApiHelper.getApiUrl(ctx, "") + "/passport/UserLogin.json?u=demo&p=123456" + ApiHelper.buildCommonParams(ctx), 0, false, true);
		ctx.getSharedPreferences("login", 0).edit().putString("loginstr", res.getString("LoginStr")).commit();
		ApiHelper.loginInfo = "";
	}

	/** 点击侧滑菜单中名为 name 的一项 */
	static void clickMenu(BaseActivity a, String name) {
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
		PortalRule.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void likeAndFavouriteFromArticleMenu() throws Exception {
		login();
		Intent intent = ContentShowActivityTest.route("{\"ActionID\":50,\"ActionType\":2,\"UIControl\":0,\"ActionParam\":\"&CID=a1\"}");
		ContentShowActivity a = Robolectric.buildActivity(ContentShowActivity.class, intent).setup().get();
		PortalRule.waitUntil(() -> !a.isLoading && a.titleText.getText().length() > 0);

		clickMenu(a, "赞");
		assertEquals("已赞，共 1 人赞过", resultMessage(null));
		AlertDialog liked = ShadowAlertDialog.getLatestAlertDialog();
		clickMenu(a, "收藏");
		assertEquals("已收藏", resultMessage(liked));
		AlertDialog faved = ShadowAlertDialog.getLatestAlertDialog();
		clickMenu(a, "收藏");
		assertEquals("已经收藏过了", resultMessage(faved));
	}
}
