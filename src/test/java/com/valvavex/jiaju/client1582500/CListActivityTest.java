package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.PortalRule;
import unnamed.ActionItem;
import unnamed.ActionUtil;
import unnamed.JsonObject;

// J07：频道列表（CListActivity），经 ActionUtil 打开，翻页
@RunWith(RobolectricTestRunner.class)
public class CListActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	static Intent route(String actionItemJson) throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ActionUtil.perform(host, new ActionItem(new JsonObject(actionItemJson)));
		return shadowOf(host).getNextStartedActivity();
	}

	static String rowTitle(ListView list, int i) {
		return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.title)).getText().toString();
	}

	@Test
	public void showsChannelListAndPagesOnScroll() throws Exception {
		Intent intent = route("{\"ActionID\":10,\"ActionType\":1,\"UIControl\":0,\"ActionName\":\"家居资讯\",\"ZID\":1}");
		assertEquals(CListActivity.class.getName(), intent.getComponent().getClassName());
		CListActivity a = Robolectric.buildActivity(CListActivity.class, intent).setup().get();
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
}
