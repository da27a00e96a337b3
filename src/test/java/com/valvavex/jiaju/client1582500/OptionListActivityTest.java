package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.CaptureActivity;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import portalstub.PortalServer;
import testsupport.DemoLogin;
import testsupport.PortalRule;

// J49 设置列表，及其各行：J50 扫描、J52 检查更新、J53 分享、J54 关于、J55 意见反馈
@RunWith(RobolectricTestRunner.class)
public class OptionListActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	private OptionListActivity options;

	/**
	 * Keeps the activity in options, which tap() reads.
	 */
	private OptionListActivity open() {
		options = Robolectric.buildActivity(OptionListActivity.class).setup().get();
		return options;
	}

	/** Taps the n-th row the way the list shows it. */
	private void tap(int row) {
		ListView list = options.optionList;
		// A fresh row view is built and clicked. This exercises the row's own click handler, not
		// the list's item-click listener.
		list.getAdapter().getView(row, null, list).performClick();
	}

	/**
	 * Returns the latest AlertDialog once any exists. It does not tell apart a dialog shown
	 * earlier in the same test.
	 */
	private static AlertDialog waitForDialog() {
		PortalRule.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void listShowsTheOptionsAndBackCloses() {
		open();
		// Row order is fixed. The tap() indexes in the tests below depend on it: 0 scan, 2 update,
		// 3 share, 4 about, 5 feedback.
		int[] captions = { R.string.scanning, R.string.noticesetting, R.string.updatesoftware, R.string.sharesoftware, R.string.about, R.string.tellus };
		ListAdapter adapter = options.optionList.getAdapter();
		assertEquals(captions.length, adapter.getCount());
		for (int i = 0; i < captions.length; i++)
			assertEquals(options.getString(captions[i]),
					((TextView) adapter.getView(i, null, options.optionList).findViewById(R.id.text)).getText().toString());
		options.btn_left.performClick();
		assertTrue(options.isFinishing());
	}

	// J50：扫描器从用户选的图片中解出二维码并显示其文字
	@Test
	public void scanShowsTheDecodedCode() throws Exception {
		open();
		tap(0);
		Intent scan = shadowOf(options).getNextStartedActivity();
		assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
		CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
		// At setup the scanner starts an image picker for a result. The test answers it with a
		// picture Uri.
		Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
		Uri picture = Uri.parse("content://media/external/images/media/9");
		// Serve the PNG bytes for that Uri through the content resolver, where the scanner reads
		// the picked image.
		shadowOf(scanner.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(qrPng("http://m.jiaju.example/s/1")));
		shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
		View shown = scanner.findViewById(android.R.id.content);
		// The decoded text appears as the first child of the content view.
		assertEquals("http://m.jiaju.example/s/1", ((TextView) ((android.view.ViewGroup) shown).getChildAt(0)).getText().toString());
	}

	/**
	 * Encodes text as a 200x200 QR matrix, paints set modules black and the rest white, and
	 * returns the PNG bytes. It uses java.awt, which is available on the JVM the test runs on.
	 */
	private static byte[] qrPng(String text) throws Exception {
		BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
		BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < m.getHeight(); y++)
			for (int x = 0; x < m.getWidth(); x++)
				img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	// J52：服务器有新版本时对话框显示版本，确认后交给浏览器下载
	@Test
	public void updateOffersTheNewVersionForDownload() {
		open();
		tap(2);
		AlertDialog dialog = waitForDialog();
		// The version follows the newversion caption after a full-width colon.
		assertTrue(shadowOf(dialog).getMessage().toString().contains(options.getString(R.string.newversion) + "：1.2.0"));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Run the work the click posted before looking for the started activity.
		shadowOf(Looper.getMainLooper()).idle();
		Intent view = shadowOf(options).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The APK link on the stub server's port goes to ACTION_VIEW, so the browser handles the
		// download.
		assertEquals("http://127.0.0.1:" + rule.server.port() + "/down/jiaju-1.2.0.apk", view.getDataString());
	}

	// J53：分享选择器里是应用名和下载页地址
	@Test
	public void shareSendsTheAppsLink() {
		open();
		tap(3);
		// The share intent is started asynchronously.
		PortalRule.waitUntil(() -> shadowOf(options).peekNextStartedActivity() != null);
		Intent chooser = shadowOf(options).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		String app = options.getString(R.string.app_name);
		assertEquals(options.getString(R.string.share2u) + app, send.getStringExtra(Intent.EXTRA_SUBJECT));
		// Text = app name + messagestring1 + a page URL built around the SCID string resource.
		assertEquals(app + options.getString(R.string.messagestring1) + "http://app.vendor.example/m/s" + options.getString(R.string.SCID) + ".aspx",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	// J54：关于对话框显示当前帐号，"帐号管理"打开帐号管理
	@Test
	public void aboutShowsTheAccountAndOpensAccountManagement() throws Exception {
		// Log in first so the dialog has an account to show.
		DemoLogin.logIn(RuntimeEnvironment.getApplication());
		open();
		tap(4);
		AlertDialog dialog = waitForDialog();
		String message = shadowOf(dialog).getMessage().toString();
		// The account line comes first and ends with a newline.
		assertTrue(message.startsWith(options.getString(R.string.currentaccount) + "：demo\n"));
		assertTrue(message.contains(options.getString(R.string.currentversion) + "：" + options.getString(R.string.softversionshow)));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ManageAccountActivity.class.getName(), shadowOf(options).getNextStartedActivity().getComponent().getClassName());
	}

	// J55：意见反馈打开反馈表单（ActionID 700），提交后服务器记下内容
	@Test
	public void feedbackFormIsSentToTheServer() {
		open();
		tap(5);
		Intent intent = shadowOf(options).getNextStartedActivityForResult().intent;
		ActionActivity form = Robolectric.buildActivity(ActionActivity.class, intent).setup().get();
		// The form's fields exist only after it has finished loading.
		PortalRule.waitUntil(() -> form.loadFinished);
		assertEquals("意见反馈", form.titleText.getText().toString());
		ActionActivityTest.field(form, "内容").setText("希望增加夜间模式");
		ActionActivityTest.click(form, "提交");
		ActionActivityTest.waitForDialog();
		// The stub records each submission with its form ID and named fields.
		PortalServer.Submission s = rule.server.submissions.get(0);
		assertEquals("700", s.form);
		assertEquals("希望增加夜间模式", s.fields.get("Content"));
	}
}
