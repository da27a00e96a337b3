package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class DensityUtilTest {

	@Test
	@Config(qualifiers = "hdpi")
	public void convertsDipAndPxAtScreenDensity() {
		Context context = RuntimeEnvironment.getApplication();
		// At hdpi the density is 1.5. So 10 dip gives 15 px, 32 dip gives 48 px, and 15 px goes
		// back to 10 dp.
		assertEquals(15, DensityUtil.dipToPx(context, 10));
		assertEquals(48, DensityUtil.dipToPx(context, 32.0F));
		assertEquals(10, DensityUtil.pxToDp(context, 15.0F));
	}

	@Test
	public void limitsImageWidthToTheScreen() {
		// With a 480 px screen, a wider image is cut to 480 and a narrower one keeps its width.
		assertEquals(480, DensityUtil.scaleWidth(480, 800, true));
		assertEquals(300, DensityUtil.scaleWidth(480, 300, true));
		// A width of 0 also gives the full 480.
		assertEquals(480, DensityUtil.scaleWidth(480, 0, true));
	}

	@Test
	public void replacesIdTokensInAnyCase() {
		String url = "http://127.0.0.1/page?sc={SCID}&soft={SoftId}&again={scid}";
		boolean matched = false;
		for (String keyword : DensityUtil.keywords)
			matched |= url.toLowerCase().indexOf(keyword) != -1;
		assertEquals(true, matched);
		// Each spelling of a token is replaced, so both {SCID} and {scid} become the same ID.
		assertEquals("http://127.0.0.1/page?sc=00000012&soft=01582500&again=00000012",
				DensityUtil.replaceTokens(url, "00000012", "01582500"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void hashesToMd5HexAndGreysBitmaps() {
		// The MD5 of "abc" comes back as 32 lowercase hex digits.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", DensityUtil.hash("abc"));
		Bitmap red = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		// Only equal red, green and blue are checked, not the grey level.
		int pixel = DensityUtil.toGrayscale(red).getPixel(0, 0);
		assertEquals(Color.red(pixel), Color.green(pixel));
		assertEquals(Color.green(pixel), Color.blue(pixel));
	}
}
