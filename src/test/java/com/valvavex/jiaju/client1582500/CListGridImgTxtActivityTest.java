package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.PortalRule;

// J10：图文网格列表（CListGridImgTxtActivity，UIControl 3），滚到底加载下一页
@RunWith(RobolectricTestRunner.class)
public class CListGridImgTxtActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	static String text(View cell, int id) {
		return ((TextView) cell.findViewById(id)).getText().toString();
	}

	@Test
	@Config(qualifiers = "land") // 横屏：一屏放不下 4 格，才能滚到底
	public void showsImageTextGridAndPagesOnScroll() throws Exception {
		Intent intent = PortalRule.route("{\"ActionID\":13,\"ActionType\":1,\"UIControl\":3,\"ActionName\":\"精选\",\"ZID\":2}");
		assertEquals(CListGridImgTxtActivity.class.getName(), intent.getComponent().getClassName());
		CListGridImgTxtActivity a = Robolectric.buildActivity(CListGridImgTxtActivity.class, intent).setup().get();
		GridView grid = a.gridView;
		// Page 1 has four cells. Unlike the list screen, there is no see-more cell.
		PortalRule.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
		assertEquals("家具商城", a.titleText.getText().toString());
		View first = grid.getAdapter().getView(0, null, grid);
		assertEquals("北欧布艺沙发", text(first, R.id.title));
		assertEquals(a.getString(R.string.yuan) + "2599", text(first, R.id.PromotionPrice));
		assertEquals("热卖", text(first, R.id.Status));

		// 滚到底：第 2 页接在后面
		grid.setSelection(3);
		// Page 2 adds one cell, at index 4.
		PortalRule.waitUntil(() -> grid.getAdapter().getCount() == 5);
		assertEquals("全棉四件套", text(grid.getAdapter().getView(4, null, grid), R.id.title));
	}
}
