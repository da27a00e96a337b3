package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.PortalRule;
import unnamed.ActionItem;
import unnamed.CommodityBindRunnable;
import unnamed.ContentObject;
import unnamed.GoodsPage;
import unnamed.JsonObject;

// J19：商品详情页（CommodityDetailPageActivity）与购买按钮
@RunWith(RobolectricTestRunner.class)
public class CommodityDetailPageActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	/**
	 * Does not wait for data; open() does.
	 */
	static CommodityDetailPageActivity start(String cid) throws Exception {
		Intent intent = PortalRule.route("{\"ActionID\":51,\"ActionType\":2,\"UIControl\":2,\"ActionName\":\"商品详情\",\"ActionParam\":\"&CID=" + cid + "\"}");
		assertEquals(CommodityDetailPageActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(CommodityDetailPageActivity.class, intent).setup().get();
	}

	static CommodityDetailPageActivity open(String cid) throws Exception {
		CommodityDetailPageActivity a = start(cid);
		// A non-empty title shows that the goods page has been bound.
		PortalRule.waitUntil(() -> text(a, R.id.Itemtitle).length() > 0);
		return a;
	}

	static String text(CommodityDetailPageActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void showsCommodityAndBuyStartsPayment() throws Exception {
		CommodityDetailPageActivity a = open("g1");
		assertEquals("北欧布艺沙发", text(a, R.id.Itemtitle));
		// Prices here carry no yuan prefix, unlike the list cells.
		assertEquals("2599", text(a, R.id.PromotionPrice));
		assertEquals("2999", text(a, R.id.OriginalPrice));
		assertEquals("立即购买", text(a, R.id.buygoodsText));
		assertEquals("坐感很好，颜色正", text(a, R.id.remarkText));

		a.findViewById(R.id.buygoods).performClick();
		Intent pay = shadowOf(a).getNextStartedActivity();
		assertEquals(PaylistActivity.class.getName(), pay.getComponent().getClassName());
		ActionItem item = (ActionItem) pay.getSerializableExtra("ActionItem");
		// Buy passes action 60 and the same CID on to the payment list.
		assertEquals(60, item.actionId);
		assertEquals("&CID=g1", item.actionParam);
	}

	@Test
	public void commodityWithoutPromotionShowsItsPriceUnstruck() throws Exception {
		CommodityDetailPageActivity a = open("g4");
		assertEquals("199", text(a, R.id.PromotionPrice));
		// Without a promotion, the one price goes in PromotionPrice and OriginalPrice is hidden.
		assertEquals(View.GONE, a.findViewById(R.id.OriginalPrice).getVisibility());
	}

	@Test
	public void retryAfterAFailedAnswerAsksAgain() throws Exception {
		CommodityDetailPageActivity a = start("g9");
		// ProgressDialog is itself an AlertDialog and shows first, so it is excluded to wait for
		// the real error dialog.
		PortalRule.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		// The progress dialog is closed before the error is shown.
		assertFalse(CommodityDetailPageActivity.getProgressDialog(a).isShowing());
		ShadowAlertDialog error = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		// Retry is found by its label, not by a fixed index.
		error.clickOnItem(Arrays.asList(error.getItems()).indexOf(a.getString(R.string.retry)));
		// Two requests for g9 show that the retry fetched again.
		PortalRule.waitUntil(() -> rule.server.requests.stream().filter(r -> r.contains("CID=g9")).count() == 2);
	}

	@Test
	public void soldOutCommodityCannotBeBought() throws Exception {
		CommodityDetailPageActivity a = open("g5");
		assertEquals("已售罄", text(a, R.id.buygoodsText));
		a.findViewById(R.id.buygoods).performClick();
		// Sold-out goods start no activity.
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void pageWithoutGoodsInfoLeavesTheScreenUsable() throws Exception {
		CommodityDetailPageActivity a = open("g1");
		// Binding data with no goods info must not throw and must keep the title already shown.
		new CommodityBindRunnable(a, new GoodsPage(new JsonObject("{}")), a).run();
		new CommodityBindRunnable(a, new ContentObject(new JsonObject("{\"CType\":101}")).taobaoItem, a).run();
		assertEquals("北欧布艺沙发", text(a, R.id.Itemtitle));
	}
}
