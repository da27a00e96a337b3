package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.valvavex.jiaju.client1582500.CListActivity;
import com.valvavex.jiaju.client1582500.CListFullActivity;
import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.ZIDManage;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

import testsupport.PortalRule;

// 列表的行视图被复用时按新条目显示（J07 分类行、J11 富列表、J56 频道管理）
@RunWith(RobolectricTestRunner.class)
public class ListRowsTest {
	@Rule
	public PortalRule rule = new PortalRule();

	/**
	 * The first category has no actions and the second has one. A row built for the first and
	 * reused for the second must show the button again.
	 */
	private static final String NO_ACTION = "{\"CataName\":\"风格\"}";
	private static final String ONE_ACTION = "{\"CataName\":\"现代\",\"ActionItems\":[{\"ActionID\":11,\"ActionName\":\"订阅\",\"ActionType\":1}]}";

	private static ArrayList<Object> categories(ArrayList<Object> rows) throws Exception {
		// The extra rows are replaced outright, so positions 0 and 1 are these two categories.
		rows.clear();
		rows.add(new ActionCategory(new JsonObject(NO_ACTION)));
		rows.add(new ActionCategory(new JsonObject(ONE_ACTION)));
		return rows;
	}

	private static CListFullActivity openFullList() throws Exception {
		Intent intent = PortalRule.route("{\"ActionID\":14,\"ActionType\":1,\"UIControl\":4,\"ActionName\":\"微博\",\"ZID\":3}");
		CListFullActivity a = Robolectric.buildActivity(CListFullActivity.class, intent).setup().get();
		// The test server gives four rows. Tests below append after them.
		PortalRule.waitUntil(() -> a.listView.getAdapter() != null && a.listView.getAdapter().getCount() == 4);
		return a;
	}

	@SuppressWarnings("unchecked")
	@Test
	public void categoryRowReusedForOneActionShowsItsButton() throws Exception {
		CListActivity list = Robolectric.buildActivity(CListActivity.class,
				PortalRule.route("{\"ActionID\":10,\"ActionType\":1,\"UIControl\":0,\"ActionName\":\"家居资讯\",\"ZID\":1}")).setup().get();
		// Waiting for the first load to end keeps a late reload from replacing the rows put in
		// next.
		PortalRule.waitUntil(() -> list.listView.getAdapter() != null && !CListActivity.isReloading(list));
		categories(CListActivity.getExtraItems(list));
		ContentListAdapter rows = new ContentListAdapter(list, list);
		// Row 0 is built fresh, then reused for row 1.
		View row = rows.getView(1, rows.getView(0, null, list.listView), list.listView);
		assertEquals(View.VISIBLE, row.findViewById(R.id.actionbtn).getVisibility());

		CListFullActivity full = openFullList();
		categories(CListFullActivity.getExtraItems(full));
		FullListAdapter fullRows = new FullListAdapter(full, full);
		row = fullRows.getView(1, fullRows.getView(0, null, full.listView), full.listView);
		assertEquals(View.VISIBLE, row.findViewById(R.id.actionbtn).getVisibility());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void goodsRowInTheRichListShowsItsPictureAndItsTwoActions() throws Exception {
		CListFullActivity a = openFullList();
		// This lands at index 4, after the four loaded rows.
		CListFullActivity.getItems(a).add(new ContentItem(new JsonObject("{\"Title\":\"真皮沙发\",\"CObject\":{\"CType\":1},"
				+ "\"ImgUrl\":\"http://127.0.0.1:18080/img/g1-small.jpg\",\"ActionItems\":[{\"ActionID\":1,\"ActionName\":\"收藏\"},{\"ActionID\":2,\"ActionName\":\"分享\"}]}")));
		View row = new FullListAdapter2(a, a).getView(4, null, a.listView);
		assertEquals(View.VISIBLE, row.findViewById(R.id.actionbtn).getVisibility());
		// The picture loads in the background, so wait for its resized request to reach the
		// server.
		PortalRule.waitUntil(() -> rule.server.requests.stream().anyMatch(r -> r.contains("LimitHeight=90&U=http://127.0.0.1:18080/img/g1-small.jpg")));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void channelRowReusedFromSeeMoreShowsIconAndButton() throws Exception {
		// In touch mode the list selects no row, so selection does not change the row views.
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true); // 触屏：列表不选中行，如 ZIDManageTest
		ZIDManage manage = Robolectric.buildActivity(ZIDManage.class).setup().get();
		// First comes an ItemAdapter with a single loading row. The channel rows need
		// ItemAdapter2.
		PortalRule.waitUntil(() -> manage.listView.getAdapter() instanceof ItemAdapter2); // 先是“加载中”一行的 ItemAdapter
		ArrayList<Object> channels = ZIDManage.getItems(manage);
		channels.add(new SeeMoreItem2(manage.getString(R.string.seemore)));
		ItemAdapter2 rows = (ItemAdapter2) manage.listView.getAdapter();
		// The see-more row is built first, then reused for channel 0. Icon and action area must
		// come back visible.
		View row = rows.getView(0, rows.getView(channels.size() - 1, null, manage.listView), manage.listView);
		assertEquals(View.VISIBLE, row.findViewById(R.id.listicon).getVisibility());
		assertEquals(View.VISIBLE, row.findViewById(R.id.actionitems).getVisibility());

		// 下一页没有频道：去掉“查看更多”，列表随之少一行
		rows.notifyDataSetChanged();
		manage.zidModel = new PageResponse(new JsonObject("{\"StatusInfo\":{\"Status\":\"1\",\"ReturnCode\":\"\",\"ErrorDetailCode\":\"\",\"Version\":1},\"Items\":[]}"));
		manage.page = 2;
		// An empty page 2 removes the see-more row, so the last item is a channel again.
		new AppendItemsRunnable(new ZIDListLoadRunnable(manage)).run();
		ListView list = manage.listView;
		assertEquals(channels.size(), list.getCount());
		assertTrue(channels.get(channels.size() - 1) instanceof ChannelItem);
	}
}
