package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.component.MyGallery;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.PortalRule;
import unnamed.ActionItem;

// J09：大图游廊列表（CListGalleryActivity，UIControl 2），点图打开内容
@RunWith(RobolectricTestRunner.class)
public class CListGalleryActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	@Test
	public void showsGalleryAndOpensTappedPicture() throws Exception {
		Intent intent = PortalRule.route("{\"ActionID\":12,\"ActionType\":1,\"UIControl\":2,\"ActionName\":\"图集\",\"ZID\":2}");
		assertEquals(CListGalleryActivity.class.getName(), intent.getComponent().getClassName());
		CListGalleryActivity a = Robolectric.buildActivity(CListGalleryActivity.class, intent).setup().get();
		// The gallery has no adapter until the data arrives, so the wait below checks for null
		// first.
		MyGallery gallery = CListGalleryActivity.getGallery(a);
		PortalRule.waitUntil(() -> gallery.getAdapter() != null && gallery.getAdapter().getCount() == 5);
		assertEquals("图集", a.titleText.getText().toString());

		// 商品页：名称与促销价；文章页：标题
		View goods = gallery.getAdapter().getView(0, null, gallery);
		assertEquals("北欧布艺沙发", ((TextView) goods.findViewById(R.id.title)).getText().toString());
		// The price is the yuan string followed by the promotion price.
		assertEquals(a.getString(R.string.yuan) + "2599", ((TextView) goods.findViewById(R.id.PromotionPrice)).getText().toString());
		View article = gallery.getAdapter().getView(3, null, gallery);
		assertEquals("客厅装修的五个要点", ((TextView) article.findViewById(R.id.childtitle)).getText().toString());

		// Goes through the gallery's item-click listener, not the cell view's own click handler.
		gallery.performItemClick(article, 3, 3);
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(ContentShowActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("&CID=a1", ((ActionItem) open.getSerializableExtra("ActionItem")).actionParam);
	}
}
