package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.RuntimeEnvironment;

import testsupport.PortalRule;

// J20：商品主图打开相册（AlbumActivity），翻页时显示 n/N
@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	@Test
	public void commodityPictureOpensAlbum() throws Exception {
		// Reuses the detail-page opener; the stub's goods entry g1 carries three pictures.
		CommodityDetailPageActivity detail = CommodityDetailPageActivityTest.open("g1");
		detail.findViewById(R.id.goodsPicture).performClick();
		Intent intent = shadowOf(detail).getNextStartedActivity();
		assertEquals(AlbumActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(3, intent.getStringArrayExtra("piclist").length);

		AlbumActivity a = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
		TextView number = (TextView) a.findViewById(R.id.number);
		Gallery gallery = (Gallery) a.findViewById(R.id.bigpic);
		// The counter is one-based, so index 2 shows "3/3".
		assertEquals("1/3", number.getText().toString());
		assertEquals(3, gallery.getAdapter().getCount());
		gallery.setSelection(2);
		// The selection callback that updates the counter runs only after the main looper is
		// idled.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("3/3", number.getText().toString());
	}

	@Test
	public void emptyPicturePathShowsThePlaceholder() {
		// Position 0 has an empty path; the adapter must still return a view for it rather than
		// fail.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class)
				.putExtra("piclist", new String[] { "", "http://127.0.0.1:18080/img/p1.jpg" });
		AlbumActivity a = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
		Gallery gallery = (Gallery) a.findViewById(R.id.bigpic);
		assertNotNull(gallery.getAdapter().getView(0, null, gallery));
	}
}
