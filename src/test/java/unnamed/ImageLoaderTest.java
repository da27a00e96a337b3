package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.PortalRule;

// 带图页面共用的图片加载：缩略图经 imagedown.ashx 下载，按原地址缓存
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
	@Rule
	public PortalRule rule = new PortalRule();

	@Test
	public void thumbnailIsFetchedThroughImagedownAndCachedUnderItsOwnAddress() {
		Context c = RuntimeEnvironment.getApplication();
		ImageLoader loader = new ImageLoader(c);
		String url = "http://img.appmaker.example/img/p1";
		ImageView first = new ImageView(c);
		loader.display(c, url, first, 40, 30, "jpg", 1);
		// The view holds a TaskBitmapDrawable until the download finishes.
		PortalRule.waitUntil(() -> !(first.getDrawable() instanceof TaskBitmapDrawable));
		// The original address goes into p unencoded, with the extension in e.
		assertTrue(rule.server.requests.stream().anyMatch(r -> r.contains("/utility/imagedown.ashx?p=" + url + "&e=jpg")));

		ImageView again = new ImageView(c);
		// Same address and size, so the image is set at once from the cache.
		loader.display(c, url, again, 40, 30, "jpg", 1);
		assertFalse(again.getDrawable() instanceof TaskBitmapDrawable); // shown from the cache, not downloaded again
	}
}
