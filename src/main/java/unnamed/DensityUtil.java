/*
 * Static helpers that keep no state. Most read the density from the Context they are given, but
 * scaleToDensity and bitmapToDrawable use Resources.getSystem(), the system's metrics rather than
 * an activity's.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 屏幕密度与图片工具：dip/px 换算、屏幕尺寸、灰色占位图、缓存文件名散列、按名称查资源、NetCallBack 关键字替换
public final class DensityUtil {

	// 页面地址中出现这些占位符时才发送 NetCallBack（小写比较）
	public static String[] keywords = { "{scid}", "{softid}" };

	private DensityUtil() {
	}

	public static int dipToPx(Context context, float dip) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive values to the nearest integer. For
		// example, 3 dip at density 1.5 gives 4.5 + 0.5 = 5.0, so 5.
		return (int) (dip * scale + 0.5F);
	}

	public static int pxToDp(Context context, float px) {
		float scale = context.getResources().getDisplayMetrics().density;
		// For example, 100 px at density 3 gives 33.33 + 0.5, so 33.
		return (int) (px / scale + 0.5F);
	}

	public static Bitmap drawableToBitmap(Drawable drawable) {
		// This returns the drawable's own bitmap, not a copy, so it must not be recycled while the
		// drawable is still in use.
		if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null)
			return ((BitmapDrawable) drawable).getBitmap();
		// Drawables with no intrinsic size report −1, such as a ColorDrawable, and are drawn on a
		// 1x1 bitmap.
		int width = Math.max(drawable.getIntrinsicWidth(), 1);
		int height = Math.max(drawable.getIntrinsicHeight(), 1);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, width, height);
		drawable.draw(canvas);
		return bitmap;
	}

	// 灰度图，用作图片下载完成前的占位图标
	public static Bitmap toGrayscale(Bitmap bitmap) {
		// The result is a new bitmap. Saturation 0 turns each pixel grey, and the source bitmap is
		// left unchanged.
		Bitmap gray = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(gray);
		ColorMatrix matrix = new ColorMatrix();
		matrix.setSaturation(0);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(matrix));
		canvas.drawBitmap(bitmap, 0, 0, paint);
		return gray;
	}

	// 按屏幕密度放大（mdpi 为 1 倍）
	public static Bitmap scaleToDensity(Bitmap bitmap) {
		float density = Resources.getSystem().getDisplayMetrics().density;
		// For example, 48x48 at density 2 gives 96x96. The max keeps a very small image on a
		// density below 1 from reaching 0, which createScaledBitmap rejects.
		int width = Math.max((int) (bitmap.getWidth() * density + 0.5F), 1);
		int height = Math.max((int) (bitmap.getHeight() * density + 0.5F), 1);
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	public static Drawable bitmapToDrawable(Bitmap bitmap) {
		// Using the system Resources gives the drawable the device density for its intrinsic size.
		return new BitmapDrawable(Resources.getSystem(), bitmap);
	}

	// 地址的 md5（32 位小写十六进制），用作缓存文件名
	public static String hash(String text) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] bytes = digest.digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : bytes)
				sb.append(String.format("%02x", b & 0xFF));
			return sb.toString();
		} catch (Exception e) {
			// On any failure, the decimal String.hashCode is returned instead. It can be negative
			// and is not 32 characters long.
			return String.valueOf(text.hashCode());
		}
	}

	// 请求中的 PicWidth：屏幕宽度（像素）
	public static int getPicWidth(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	public static int getScreenWidthDip(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// For example, 1080 px at density 3 gives 360 dip.
		return (int) (dm.widthPixels / dm.density + 0.5F);
	}

	// 找不到时返回 0
	public static int getDrawableId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	/**
	 * The same lookup as getDrawableId, but among layouts. An unknown name gives 0.
	 */
	public static int getLayoutId(Context context, String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	// 图片宽度：未给出时取屏幕宽度，fit 为真时不超过屏幕宽度
	public static int scaleWidth(int screenWidth, int size, boolean fit) {
		// For example, with a screen of 720: size 0 gives 720; size 1000 gives 720 with fit and
		// 1000 without it; size 500 gives 500 either way.
		if (size <= 0 || (fit && size > screenWidth))
			return screenWidth;
		return size;
	}

	// 把地址中的 {SCID}/{SoftID}（不区分大小写）换成补零后的编号
	public static String replaceTokens(String text, String scid, String softId) {
		// quoteReplacement keeps any $ or \ in the values literal. The scid pass runs first, and
		// its output is then scanned for {softid}. text, scid and softId must not be null.
		String result = Pattern.compile("\\{scid\\}", Pattern.CASE_INSENSITIVE).matcher(text).replaceAll(Matcher.quoteReplacement(scid));
		return Pattern.compile("\\{softid\\}", Pattern.CASE_INSENSITIVE).matcher(result).replaceAll(Matcher.quoteReplacement(softId));
	}
}
