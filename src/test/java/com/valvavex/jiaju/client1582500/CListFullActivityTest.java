package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.PortalRule;
import unnamed.ActionItem;

// J11：富列表（CListFullActivity，UIControl 4）：微博行、“查看更多”、打开微博
@RunWith(RobolectricTestRunner.class)
public class CListFullActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void showsWeiboRowsLoadsMoreAndOpensRow() throws Exception {
		Intent intent = PortalRule.route("{\"ActionID\":14,\"ActionType\":1,\"UIControl\":4,\"ActionName\":\"微博\",\"ZID\":3}");
		assertEquals(CListFullActivity.class.getName(), intent.getComponent().getClassName());
		CListFullActivity a = Robolectric.buildActivity(CListFullActivity.class, intent).setup().get();
		ListView list = a.listView;
		// Four rows: three posts plus the see-more row at index 3.
		PortalRule.waitUntil(() -> list.getAdapter().getCount() == 4);
		assertEquals("家居圈", a.titleText.getText().toString());
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("装修达人阿明", text(first, R.id.Name));
		assertEquals("新家客厅终于完工！", text(first, R.id.Content));
		assertEquals(a.getString(R.string.comment) + "5", text(first, R.id.CommentNumber));
		// Row 1 is a repost; the reposted author is shown as "@name:".
		assertEquals("@装修达人阿明:", text(list.getAdapter().getView(1, null, list), R.id.reTweetName));

		// 点“查看更多”：第 2 页接在后面，没有下一页就不再有“查看更多”
		View more = list.getAdapter().getView(3, null, list);
		assertEquals(a.getString(R.string.seemore), text(more, R.id.title));
		// Unlike CListActivity, this list pages when the see-more row is clicked, not when it is
		// scrolled to.
		more.performClick();
		// Three posts from page 1 plus two from page 2. The see-more row is gone because there is
		// no page 3.
		PortalRule.waitUntil(() -> list.getAdapter().getCount() == 5);
		assertEquals("开始装修啦", text(list.getAdapter().getView(4, null, list), R.id.Content));

		list.getAdapter().getView(4, null, list).performClick();
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(WeiboDetailPageActivity.class.getName(), open.getComponent().getClassName());
		// The opened screen receives the tapped row's CID as its action parameter.
		assertEquals("&CID=w5", ((ActionItem) open.getSerializableExtra("ActionItem")).actionParam);
	}
}
