package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.PortalRule;
import unnamed.ActionItem;

// J08：图片网格列表（CListGridActivity，UIControl 1），标签切换与打开商品
@RunWith(RobolectricTestRunner.class)
public class CListGridActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	@Test
	public void showsPictureGridAndSwitchesLabel() throws Exception {
		Intent intent = PortalRule.route("{\"ActionID\":11,\"ActionType\":1,\"UIControl\":1,\"ActionName\":\"商品\",\"ZID\":2}");
		assertEquals(CListGridActivity.class.getName(), intent.getComponent().getClassName());
		CListGridActivity a = Robolectric.buildActivity(CListGridActivity.class, intent).setup().get();
		// The adapter is only set after the first load.
		PortalRule.waitUntil(() -> a.gridView.getAdapter() != null && a.gridView.getAdapter().getCount() == 4);
		assertEquals("家具商城", a.titleText.getText().toString());
		GridView labels = (GridView) a.findViewById(R.id.listlabel);
		// Three labels; the one at index 2 is used below.
		assertEquals(3, labels.getAdapter().getCount());

		// 点“灯具”标签：按该标签重新加载，只剩灯具
		TextView lamp = (TextView) labels.getAdapter().getView(2, null, labels).findViewById(R.id.text);
		assertEquals("灯具", lamp.getText().toString());
		// A label click reloads the grid with that label's items only.
		lamp.performClick();
		PortalRule.waitUntil(() -> a.gridView.getAdapter().getCount() == 2);

		// 点第一格：打开商品详情
		a.gridView.getAdapter().getView(0, null, a.gridView).performClick();
		Intent detail = shadowOf(a).getNextStartedActivity();
		assertEquals(CommodityDetailPageActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("&CID=g3", ((ActionItem) detail.getSerializableExtra("ActionItem")).actionParam);
	}
}
