package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.PortalRule;

// J20：商品主图打开相册（AlbumActivity），翻页时显示 n/N
@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	@Test
	public void commodityPictureOpensAlbum() throws Exception {
		CommodityDetailPageActivity detail = CommodityDetailPageActivityTest.open("g1");
		detail.findViewById(R.id.goodsPicture).performClick();
		Intent intent = shadowOf(detail).getNextStartedActivity();
		assertEquals(AlbumActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(3, intent.getStringArrayExtra("piclist").length);

		AlbumActivity a = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
		TextView number = (TextView) a.findViewById(R.id.number);
		Gallery gallery = (Gallery) a.findViewById(R.id.bigpic);
		assertEquals("1/3", number.getText().toString());
		assertEquals(3, gallery.getAdapter().getCount());
		gallery.setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("3/3", number.getText().toString());
	}
}
