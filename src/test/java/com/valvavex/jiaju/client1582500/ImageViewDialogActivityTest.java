package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.PortalRule;

// J23：微博图片 → 预览弹窗（ImageViewDialogActivity）：显示图片（先占位图），“进入”打开图片浏览，触摸关闭
@RunWith(RobolectricTestRunner.class)
public class ImageViewDialogActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	private static final String PIC = "http://127.0.0.1:18080/img/p1.png";

	/**
	 * Builds the preview and checks a drawable is set at once; it is the placeholder until the
	 * picture arrives.
	 */
	private static ImageViewDialogActivity open(Intent intent) {
		ImageViewDialogActivity a = Robolectric.buildActivity(ImageViewDialogActivity.class, intent).setup().get();
		assertNotNull(((ImageView) a.findViewById(R.id.image_dialog)).getDrawable());
		return a;
	}

	@Test
	public void weiboPictureOpensPreviewThatEntersViewerOrCloses() throws Exception {
		WeiboDetailPageActivity weibo = WeiboDetailPageActivityTest.open("w1");
		weibo.findViewById(R.id.Picture).performClick();
		Intent preview = shadowOf(weibo).getNextStartedActivity();
		assertEquals(ImageViewDialogActivity.class.getName(), preview.getComponent().getClassName());
		// The picture URL travels in SourceID.
		assertEquals(PIC, preview.getStringExtra("SourceID"));

		ImageViewDialogActivity a = open(preview);
		a.findViewById(R.id.enter).performClick();
		Intent viewer = shadowOf(a).getNextStartedActivity();
		assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
		assertEquals(PIC, viewer.getStringExtra("SourceID"));
		// Entering the viewer also closes the preview.
		assertTrue(a.isFinishing());

		// A fresh preview, because the first one is finishing.
		ImageViewDialogActivity b = open(preview);
		long t = SystemClock.uptimeMillis();
		// Any ACTION_DOWN touch closes the preview.
		b.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertTrue(b.isFinishing());
	}
}
