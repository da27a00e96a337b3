package com.valvavex.jiaju.client1582500.modulepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.CListActivity;
import com.valvavex.jiaju.client1582500.CListGridActivity;
import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;
import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.ContentShowActivity;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.PortalRule;
import unnamed.ActionItem;
import unnamed.ActionUtil;
import unnamed.CardItem;
import unnamed.JsonObject;
import unnamed.ModuleStyle;

// J29 动态页（ModulePageActivity），J30 ModulePageLayout 生成的各种模块及其点击
@RunWith(RobolectricTestRunner.class)
public class ModulePageActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	private Activity host;

	// 自动轮播（模块 1、3）的线程每 3 秒让 Gallery 滑动；Robolectric 的时钟在 idle() 中不走，
	// 滑动永不结束，主线程的队列就空不下来。这里换用去掉这两个模块的数据。
	@Before
	public void withoutAutoCarousels() throws Exception {
		rule.restartWith(json -> {
			// Removes each whole line for a module whose ModuleItemID and ModuleID are both 1 or
			// 3. It relies on the data file keeping each module on one line, with exactly this key
			// order and spacing.
			String stripped = json.replaceAll("\\{\"ModuleItemID\": [13], \"ModuleID\": [13],[^\n]*\n", "");
			// split gives one more piece than there are occurrences, so this requires exactly two
			// module lines removed. With 10 modules: 11 pieces before, 9 after, and 11 - 2 = 9. A
			// change to the file's format fails here instead of quietly leaving a carousel in.
			assertEquals(json.split("\"ModuleItemID\"").length - 2, stripped.split("\"ModuleItemID\"").length);
			return stripped;
		}).listen(80);
	}

	private ModulePageActivity open(int dynaId) throws Exception {
		host = Robolectric.buildActivity(Activity.class).setup().get();
		// ActionType 1 with ActionID 29 routes to the dynamic page; DynaID chooses which page the
		// server returns.
		ActionUtil.perform(host, new ActionItem(new JsonObject("{\"ActionID\":29,\"ActionType\":1,\"DynaID\":" + dynaId + ",\"ActionName\":\"首页推荐\",\"ZID\":5}")));
		Intent intent = shadowOf(host).getNextStartedActivity();
		assertEquals(ModulePageActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(ModulePageActivity.class, intent).setup().get();
	}

	private ModulePageActivity openModules() throws Exception {
		ModulePageActivity page = open(1);
		// Modules are added only after the background load returns, so wait for the first child.
		PortalRule.waitUntil(() -> page.modulePageLayout.getChildCount() > 0);
		return page;
	}

	// 在模块中找到显示该文字、可点击的视图（适配器中的行也找），返回响应点击的那一层
	private static View find(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			// The label may have no click listener of its own, so climb to the nearest ancestor
			// that has one.
			while (!view.hasOnClickListeners() && view.getParent() instanceof View)
				view = (View) view.getParent();
			// Returns null when no ancestor handles clicks, so the search goes on through the
			// siblings.
			return view.hasOnClickListeners() ? view : null;
		}
		// An AdapterView is also a ViewGroup, so it must be tested first. Its rows are built
		// through getView because they are not children until laid out.
		if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			// An adapter that is not set yet is treated as empty.
			for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
				View row = find(list.getAdapter().getView(i, null, list), text);
				if (row != null)
					return row;
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	// 第一个该类的模块视图（图片模块没有文字）
	private static View first(View view, Class<?> kind) {
		// Depth-first, so the first match in child order wins.
		if (kind.isInstance(view))
			return view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = first(((ViewGroup) view).getChildAt(i), kind);
			if (found != null)
				return found;
		}
		return null;
	}

	private Intent tap(ModulePageActivity page, String text) {
		View view = find(page.modulePageLayout, text);
		assertNotNull(text, view);
		view.performClick();
		// Null if the click started no activity.
		return shadowOf(page).getNextStartedActivity();
	}

	@Test
	public void dynamicPageShowsServersModulesOnItsBackground() throws Exception {
		ModulePageActivity page = openModules();
		assertTrue(rule.server.requests.stream().anyMatch(r -> r.contains("/content/DynaPage.json?DynaID=1&PageSize=20")));
		assertEquals(View.VISIBLE, page.scrollView.getVisibility());
		// The background image loads asynchronously and only then replaces the initial background.
		PortalRule.waitUntil(() -> page.scrollView.getBackground() instanceof BitmapDrawable);
		// ShowOrg=1: the background is fetched full size through the image proxy.
		assertTrue(rule.server.requests.stream().anyMatch(r -> r.contains("/utility/ImageShow.ashx?ShowOrg=1&U=http://127.0.0.1:18080/img/bg1.png")));
		for (String shown : new String[] { "资讯", "门店地图", "小户型收纳技巧", "本周推荐", "沙发" })
			assertNotNull(shown, find(page.modulePageLayout, shown));
		assertEquals("搜索沙发、灯具、文章", ((EditText) page.findViewById(R.id.modulesearch_text)).getHint().toString());
		assertEquals(page.getString(R.string.backhome), ((TextView) page.menuBar.menuList.getAdapter()
				.getView(0, null, page.menuBar.menuList).findViewById(R.id.name)).getText().toString());
	}

	@Test
	public void htmlDynamicPageShowsInWebView() throws Exception {
		ModulePageActivity page = open(2);
		PortalRule.waitUntil(() -> shadowOf(page.webView).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(page.webView).getLastLoadDataWithBaseURL().data.contains("<h2>双十二活动</h2>"));
		assertEquals(View.VISIBLE, page.webView.getVisibility());
		assertEquals(View.GONE, page.scrollView.getVisibility());
	}

	@Test
	public void tappingModuleCardsRunsTheirActions() throws Exception {
		ModulePageActivity page = openModules();
		// 单个动作：直接执行
		assertEquals(CListActivity.class.getName(), tap(page, "资讯").getComponent().getClassName());
		assertEquals(CListGridImgTxtActivity.class.getName(), tap(page, "本周推荐").getComponent().getClassName());
		Intent label = tap(page, "沙发");
		assertEquals(CListGridActivity.class.getName(), label.getComponent().getClassName());
		// ActionParam reaches the list screen unchanged.
		assertEquals("&Cat=sofa", label.getStringExtra("ActionParam"));
		assertEquals(ContentShowActivity.class.getName(), tap(page, "客厅装修的五个要点").getComponent().getClassName());
		first(page.modulePageLayout, ModulePageLayout.ImageLink.class).performClick();
		assertEquals("&CID=g4", shadowOf(page).getNextStartedActivity().getStringExtra("ActionParam"));
		first(page.modulePageLayout, ModulePageLayout.ImageTitle.class).performClick();
		assertEquals("&CID=p1", shadowOf(page).getNextStartedActivity().getStringExtra("ActionParam"));
		// 拼图：每块显示条目的图片，点击执行条目的动作
		ModulePageLayout.Jigsaw jigsaw = (ModulePageLayout.Jigsaw) first(page.modulePageLayout, ModulePageLayout.Jigsaw.class);
		assertNotNull(jigsaw);
		// The tiles sit in the Jigsaw's first child.
		ViewGroup tiles = (ViewGroup) ((ViewGroup) jigsaw.view).getChildAt(0);
		assertEquals(4, tiles.getChildCount());
		for (int i = 0; i < 4; i++) {
			ImageView tile = (ImageView) tiles.getChildAt(i);
			String picture = "LimitWidth=" + page.modulePageLayout.screenWidth + "&U=http://127.0.0.1:18080/img/p" + (i + 1);
			// A tile shows graybmp until its picture arrives, so a different bitmap means the load
			// finished.
			PortalRule.waitUntil(() -> ((BitmapDrawable) tile.getDrawable()).getBitmap() != page.modulePageLayout.graybmp);
			assertTrue(picture, rule.server.requests.stream().anyMatch(r -> r.contains(picture)));
		}
		// Index 2 is the third tile, whose item carries CID g3.
		tiles.getChildAt(2).performClick();
		assertEquals("&CID=g3", shadowOf(page).getNextStartedActivity().getStringExtra("ActionParam"));
		Intent goods = tap(page, "真皮单人沙发");
		assertEquals(CommodityDetailPageActivity.class.getName(), goods.getComponent().getClassName());
		assertEquals("&CID=g2", goods.getStringExtra("ActionParam"));

		// 多个动作：分组页
		Intent group = tap(page, "商城");
		assertEquals(ContentActivityGroup.class.getName(), group.getComponent().getClassName());
		// An item with more than one action opens the group page with the whole CardItem; this one
		// has three.
		assertEquals(3, ((CardItem) group.getSerializableExtra("mitem")).actionItems.size());

		// 搜索框：关键字代入 {zhuiword}
		((EditText) page.findViewById(R.id.modulesearch_text)).setText("沙发");
		page.findViewById(R.id.modulesearch_btn).performClick();
		Intent search = shadowOf(page).getNextStartedActivity();
		assertEquals(CListActivity.class.getName(), search.getComponent().getClassName());
		// The keyword is percent-encoded as UTF-8: 沙发 is the six bytes E6 B2 99 E5 8F 91.
		assertEquals("&Key=%E6%B2%99%E5%8F%91", search.getStringExtra("ActionParam"));
	}

	private static ArrayList<CardItem> cards(String... titles) throws Exception {
		ArrayList<CardItem> cards = new ArrayList<>();
		for (String title : titles)
			cards.add(new CardItem(new JsonObject("{\"Title\":\"" + title + "\"}")));
		return cards;
	}

	// 奇偶行交替背景（BgColorType 8）：复用的行按新位置换色
	@Test
	public void reusedChannelRowTakesTheColourOfItsNewPosition() throws Exception {
		ModulePageLayout layout = openModules().modulePageLayout;
		ChannelAdapter adapter = new ChannelAdapter(layout, layout.getContext(), cards("客厅", "卧室"),
				new ModuleStyle(new JsonObject("{\"BgColorType\":8}")), 0, false);
		// The row built for position 0 is passed back as convertView for position 1 and must
		// switch from darkBg to darkBg2.
		View row = adapter.getView(0, null, layout);
		assertEquals(layout.colorSchema.darkBg, ((ColorDrawable) row.getBackground()).getColor());
		assertEquals(layout.colorSchema.darkBg2, ((ColorDrawable) adapter.getView(1, row, layout).getBackground()).getColor());
	}

	// 自动轮播的线程在页面关闭时被中断，随即结束
	@Test
	public void carouselThreadsEndWhenInterrupted() throws Exception {
		ModulePageLayout layout = openModules().modulePageLayout;
		ArrayList<CardItem> items = cards("甲", "乙");
		for (Runnable scroller : new Runnable[] {
				new CarouselsAutoScroller(layout, layout.new CarouselsAuto(layout.getContext()), items, new ModuleStyle(new JsonObject("{}"))),
				new SingleCarouselsScroller(layout, layout.new SingleCarousels_Dot(layout.getContext()), items) }) {
			Thread thread = new Thread(scroller);
			thread.start();
			// The interrupt may land before or during the scroller's wait; either way the thread
			// must end.
			thread.interrupt();
			// The timeout keeps a stuck thread from hanging the test; isAlive then shows whether
			// it ended.
			thread.join(2000);
			assertFalse(thread.isAlive());
		}
	}
}
