package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.PortalRule;

// J28：门店名片（MapCardActivity）：地图上两次点默认操作为 ActionType 16 的标注打开，点电话拨号
@RunWith(RobolectricTestRunner.class)
public class MapCardActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	@Test
	public void markerOpensPlaceCardAndPhoneRowDials() throws Exception {
		CListMapActivity map = CListMapActivityTest.openMap();
		// Per the header, a marker opens its card on the second tap, so the same marker is tapped
		// twice.
		CListMapActivityTest.tapMarker(map, 1);
		CListMapActivityTest.tapMarker(map, 1);
		Intent intent = shadowOf(map).getNextStartedActivity();
		assertEquals(MapCardActivity.class.getName(), intent.getComponent().getClassName());

		// The card is built from the exact intent the map started, so the fields below come from
		// the map's extras.
		MapCardActivity a = Robolectric.buildActivity(MapCardActivity.class, intent).setup().get();
		assertEquals("海珠旗舰店", a.titleText.getText().toString());
		assertEquals("海珠旗舰店", MapCardActivity.getNameText(a).getText().toString());
		assertEquals("地铁 8 号线客村站", MapCardActivity.getVehicleText(a).getText().toString());
		assertEquals("广州市新港中路 200 号", MapCardActivity.getAddressText(a).getText().toString());
		assertEquals("020-88880002", MapCardActivity.getPhoneText(a).getText().toString());

		// ACTION_DIAL only fills in the dialer; it places no call.
		a.findViewById(R.id.layout_phone).performClick();
		Intent dial = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:020-88880002", dial.getDataString());
	}
}
