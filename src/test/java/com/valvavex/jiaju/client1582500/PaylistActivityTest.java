package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import testsupport.PortalRule;
import unnamed.ActionItem;
import unnamed.ActionUtil;
import unnamed.ApiHelper;
import unnamed.HttpHelper;

// J39 支付：商品页的“立即购买”(ActionType 15) → PaylistActivity → 支付宝；替身总是答复未支付
@RunWith(RobolectricTestRunner.class)
public class PaylistActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	@Test
	public void alipayOrderIsPlacedButUnpaidKeepsTheScreen() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// the buy item of the commodity page of g1, as the server sends it
		String url = ApiHelper.getApiUrl(host, "") + "/content/Show.json?ZID=2&ActionID=51&PageSize=9999999&HtmlEncode=1&PicWidth=200&CurrentPage=1&CID=g1"
				+ ApiHelper.buildCommonParams(host);
		ActionItem buy = new ActionItem(HttpHelper.loadJson(host, url, 0, false, true).getJsonObject("CObject").getJsonObject("TaobaoItem")
				.getJsonObject("GoodsInfo").getJsonObject("ActionItem"));
		ActionUtil.perform(host, buy);
		Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
		assertEquals(PaylistActivity.class.getName(), intent.getComponent().getClassName());

		PackageInfo alipay = new PackageInfo();
		alipay.packageName = "com.alipay.android.app"; // the Alipay client is installed on the device
		shadowOf(host.getPackageManager()).installPackage(alipay);
		PaylistActivity pay = Robolectric.buildActivity(PaylistActivity.class, intent).setup().get();
		ListView list = pay.findViewById(R.id.paylist);
		assertEquals(1, list.getAdapter().getCount());
		list.getAdapter().getView(0, null, list).performClick();

		PortalRule.waitUntil(() -> rule.server.orders.size() == 1 && ShadowAlertDialog.getLatestAlertDialog() != null);
		Map<String, Object> order = rule.server.orders.get(0);
		assertEquals("g1", order.get("CID"));
		assertEquals(false, order.get("Paid"));
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(pay.getString(R.string.alpay_error_6001), shadowOf(alert).getMessage().toString());
		assertFalse(pay.isFinishing());
	}
}
