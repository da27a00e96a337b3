package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.PortalRule;
import unnamed.ActionItem;
import unnamed.ActionUtil;
import unnamed.ApiHelper;
import unnamed.HttpHelper;
import unnamed.PayLauncher;

// J39 支付：商品页的“立即购买”(ActionType 15) → PaylistActivity → 支付宝；替身总是答复未支付
@RunWith(RobolectricTestRunner.class)
public class PaylistActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	/** Opens the pay screen for g1's buy item as the commodity page does and taps the Alipay row; returns it once the answer has come. */
	PaylistActivity payForSofa() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// the buy item of the commodity page of g1, as the server sends it
		String url = ApiHelper.getApiUrl(host, "") + "/content/Show.json?ZID=2&ActionID=51&PageSize=9999999&HtmlEncode=1&PicWidth=200&CurrentPage=1&CID=g1"
				+ ApiHelper.buildCommonParams(host);
		// The buy item sits at CObject.TaobaoItem.GoodsInfo.ActionItem in the answer.
		ActionItem buy = new ActionItem(HttpHelper.loadJson(host, url, 0, false, true).getJsonObject("CObject").getJsonObject("TaobaoItem")
				.getJsonObject("GoodsInfo").getJsonObject("ActionItem"));
		ActionUtil.perform(host, buy);
		Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
		assertEquals(PaylistActivity.class.getName(), intent.getComponent().getClassName());

		// Register the package before the pay screen is built; the screen is then expected to
		// offer exactly one pay row.
		PackageInfo alipay = new PackageInfo();
		alipay.packageName = "com.alipay.android.app"; // the Alipay client is installed on the device
		shadowOf(host.getPackageManager()).installPackage(alipay);
		PaylistActivity pay = Robolectric.buildActivity(PaylistActivity.class, intent).setup().get();
		ListView list = pay.findViewById(R.id.paylist);
		assertEquals(1, list.getAdapter().getCount());
		list.getAdapter().getView(0, null, list).performClick();

		// The order and the result dialog arrive independently; wait for both.
		PortalRule.waitUntil(() -> rule.server.orders.size() == 1 && ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("g1", rule.server.orders.get(0).get("CID"));
		// The stub records the order as unpaid.
		assertEquals(false, rule.server.orders.get(0).get("Paid"));
		return pay;
	}

	@Test
	public void alipayOrderIsPlacedButUnpaidKeepsTheScreen() throws Exception {
		PaylistActivity pay = payForSofa();
		// With no preset answer the stub reports unpaid: the screen shows the 6001 message and
		// stays open.
		assertEquals(pay.getString(R.string.alpay_error_6001), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(pay.isFinishing());
	}

	@Test
	public void unsignedPaidAnswerIsRejected() throws Exception {
		// Must come before payForSofa. A 9000 status with an empty result must fail the signature
		// check, not count as paid.
		PayLauncher.answerNext("resultStatus={9000};memo={};result={}");
		PaylistActivity pay = payForSofa();
		assertEquals(pay.getString(R.string.check_sign_failed), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(pay.isFinishing());
	}
}
