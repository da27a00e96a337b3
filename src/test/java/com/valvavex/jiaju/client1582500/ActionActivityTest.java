package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import portalstub.PortalServer;
import testsupport.PortalRule;
import unnamed.ActionItem;
import unnamed.ActionLoader;
import unnamed.ActionUtil;
import unnamed.ApiHelper;
import unnamed.HttpHelper;

// J34 表单：服务器的 ActionItem 经 ActionUtil 打开 ActionActivity，填写、校验、提交，服务器记录提交
@RunWith(RobolectricTestRunner.class)
public class ActionActivityTest {
	/**
	 * Runs the stub portal server for each test; it serves the forms and records every submission.
	 */
	@Rule
	public PortalRule rule = new PortalRule();

	/** The ActionItem the server hands out for an id (as an `actionitem:` link fetches it). */
	static ActionItem serverItem(int id) throws Exception {
		// This fetches from the stub over HTTP, so the server must be up when it is called.
		Activity ctx = Robolectric.buildActivity(Activity.class).get();
		String url = ApiHelper.getApiUrl(ctx, "") + "/content/ZActionitem.json?IsPush=0&ID=" + id + ApiHelper.buildCommonParams(ctx);
		return new ActionItem(HttpHelper.loadJson(ctx, url, 0, false, true).getJsonObject("ActionItem"));
	}

	/** Opens the form the way a tap does (ActionUtil.perform) and waits until its buttons are there. */
	static ActionActivity openForm(int itemId) throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ActionUtil.perform(host, serverItem(itemId));
		// ActionUtil only starts the form for a result. The test builds that activity itself from
		// the captured intent.
		Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
		ActionActivity form = Robolectric.buildActivity(ActionActivity.class, intent).setup().get();
		// The form fields load in the background, so nothing can be looked up before loadFinished.
		PortalRule.waitUntil(() -> form.loadFinished);
		return form;
	}

	static View find(View root, Class<?> type, String text) {
		// Depth-first search in child order that returns the first match. A null text matches any
		// view of the type; a non-null text needs a TextView type, because the match casts to
		// TextView.
		if (type.isInstance(root) && (text == null || text.equals(String.valueOf(((TextView) root).getText()))))
			return root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View v = find(((ViewGroup) root).getChildAt(i), type, text);
				if (v != null)
					return v;
			}
		return null;
	}

	/** The input below a field's caption. */
	@SuppressWarnings("unchecked")
	static <T extends View> T input(ActionActivity form, String caption) {
		// The input is taken as the second child of the caption's parent. A missing caption fails
		// here with a null pointer.
		return (T) ((ViewGroup) find(form.contentLayout, TextView.class, caption).getParent()).getChildAt(1);
	}

	static EditText field(ActionActivity form, String caption) {
		return input(form, caption);
	}

	static void click(ActionActivity form, String button) {
		// The button text must match exactly, so "提交" and "提交预约" are told apart.
		find(form.contentLayout, Button.class, button).performClick();
	}

	static AlertDialog waitForDialog() {
		// ProgressDialog is an AlertDialog too; without this exclusion a showing progress dialog
		// would end the wait.
		PortalRule.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void designBookingFormIsSubmittedAndStored() throws Exception {
		ActionActivity form = openForm(20);
		assertEquals("预约设计", form.titleText.getText().toString());
		field(form, "称呼").setText("张三");
		field(form, "手机").setText("13912345678");
		field(form, "需求").setText("90 平 北欧");
		click(form, "提交预约");

		AlertDialog result = waitForDialog();
		// Number 1 holds because this is the first submission to this test's server.
		assertEquals("预约已提交，我们会尽快联系您。 编号：1", shadowOf(result).getMessage().toString());
		PortalServer.Submission s = rule.server.submissions.get(0);
		assertEquals("70", s.form);
		assertEquals("张三", s.fields.get("Name"));
		assertEquals("13912345678", s.fields.get("Phone"));
		assertEquals("90 平 北欧", s.fields.get("Remark"));
		// Style and City were never touched, so these two check the form's default selections.
		assertEquals("modern", s.fields.get("Style"));
		assertEquals("gz", s.fields.get("City"));
		result.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Lets the work posted by the dialog click run before finishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(form.isFinishing()); // 提交预约 UIControl 1 closes the form
	}

	@Test
	public void invalidFieldsAreRefusedBeforeSending() throws Exception {
		ActionActivity form = openForm(20);
		click(form, "提交预约");
		// The empty-field check fires before the phone-length check.
		assertEquals("称呼" + form.getString(R.string.cannotempty), ShadowToast.getTextOfLatestToast());
		field(form, "称呼").setText("张三");
		field(form, "手机").setText("12345");
		click(form, "提交预约");
		assertEquals("请输入 11 位手机号", ShadowToast.getTextOfLatestToast());
		field(form, "手机").setText("13912345678");
		// Seventeen characters, one over the limit of 16 named in the expected message.
		field(form, "查询密码").setText("12345678901234567");
		click(form, "提交预约");
		assertEquals("查询密码" + form.getString(R.string.exceed) + 16 + form.getString(R.string.limitnum), ShadowToast.getTextOfLatestToast());
		// None of the three refused attempts reached the server.
		assertTrue(rule.server.submissions.isEmpty());
	}

	@Test
	public void provinceChoiceReloadsTheCityChoices() throws Exception {
		ActionActivity form = openForm(20);
		Spinner city = input(form, "城市");
		ActionActivityTest.<Spinner>input(form, "省份").setSelection(1); // 浙江
		// The city choices reload asynchronously, so the test waits for the new first entry
		// instead of reading at once.
		PortalRule.waitUntil(() -> "杭州".equals(city.getAdapter().getItem(0)));
		assertEquals(2, city.getAdapter().getCount());
		assertEquals("宁波", city.getAdapter().getItem(1));
		city.setSelection(1);
		field(form, "称呼").setText("张三");
		field(form, "手机").setText("13912345678");
		click(form, "提交预约");
		waitForDialog();
		assertEquals("zj", rule.server.submissions.get(0).fields.get("Province"));
		assertEquals("nb", rule.server.submissions.get(0).fields.get("City"));
	}

	@Test
	public void unreachableServerOffersRetry() throws Exception {
		// The item is fetched before the stop because serverItem itself needs the server.
		ActionItem feedback = serverItem(35);
		int port = rule.server.port();
		rule.server.stop();
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ActionUtil.perform(host, feedback);
		ActionActivity form = Robolectric.buildActivity(ActionActivity.class, shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
		AlertDialog error = waitForDialog();
		assertEquals(form.getString(R.string.retry), error.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

		// The same port is reused, so the retried request reaches the restarted server.
		rule.server.listen(port);
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The exact text "提交" belongs to the feedback form, so finding it shows the retry reloaded
		// the form.
		PortalRule.waitUntil(() -> find(form.contentLayout, Button.class, "提交") != null);
		assertEquals("意见反馈", form.titleText.getText().toString());
	}

	@Test
	public void cancelledAttachmentsAreNotSent() throws Exception {
		ActionActivity form = openForm(20);
		field(form, "称呼").setText("张三");
		field(form, "手机").setText("13912345678");
		Uri picture = Uri.parse("content://media/external/images/media/7");
		// The stream must be registered before the result arrives, so the form can read the
		// picture.
		shadowOf(form.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(jpeg()));
		form.selectPicButton.performClick();
		shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picture));
		form.selectFileButton.performClick();
		shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setAction("/etc/hosts"));
		// Cancelling both attachments must restore the select buttons and hide the preview.
		form.cancelPicButton.performClick();
		form.unselectFileButton.performClick();
		assertEquals(View.VISIBLE, form.selectPicButton.getVisibility());
		assertEquals(View.GONE, form.picView.getVisibility());
		assertEquals(View.VISIBLE, form.selectFileButton.getVisibility());
		click(form, "提交预约");
		waitForDialog();
		assertTrue(rule.server.submissions.get(0).files.isEmpty());
	}

	@Test
	public void typedTextSurvivesRotation() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ActionUtil.perform(host, serverItem(20));
		ActivityController<ActionActivity> controller = Robolectric.buildActivity(ActionActivity.class, shadowOf(host).getNextStartedActivityForResult().intent).setup();
		PortalRule.waitUntil(() -> controller.get().loadFinished);
		field(controller.get(), "称呼").setText("张三");
		ActionActivityTest.<Spinner>input(controller.get(), "风格").setSelection(2);
		// Recreating destroys and rebuilds the activity. The form loads again, so the test waits
		// before checking restored values.
		controller.recreate();
		ActionActivity form = controller.get();
		PortalRule.waitUntil(() -> form.loadFinished);
		assertEquals("张三", field(form, "称呼").getText().toString());
		assertEquals(2, ActionActivityTest.<Spinner>input(form, "风格").getSelectedItemPosition());
	}

	static byte[] jpeg() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A 64×48 blank RGB image is enough for a valid JPEG attachment.
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", out);
		return out.toByteArray();
	}

	/** Sends the feedback form with its picture attached and checks what the server stored. */
	static void submitFeedback(PortalRule rule, ActionActivity form) {
		assertEquals(View.VISIBLE, form.picView.getVisibility());
		assertEquals(View.GONE, form.takePhotoButton.getVisibility());
		field(form, "内容").setText("很好用");
		click(form, "提交");
		assertEquals("感谢您的反馈！ 编号：1，附件 1 个", shadowOf(waitForDialog()).getMessage().toString());
		PortalServer.Submission s = rule.server.submissions.get(0);
		assertEquals("很好用", s.fields.get("Content"));
		PortalServer.Upload u = s.files.get(0);
		assertEquals("Pic", u.field);
		// The upload name and type are fixed. Even the BMP in the large-picture test must arrive
		// under this JPEG name.
		assertEquals("zhuiclientimage.jpg", u.fileName);
		assertEquals("image/jpeg", u.contentType);
		assertTrue(u.data.length > 0);
	}

	// J35 拍照附图：相机把照片写到 EXTRA_OUTPUT，表单预览并以 multipart 上传
	@Test
	public void cameraPhotoIsAttachedAndUploaded() throws Exception {
		// Without mounted external storage the photo path this test checks is not under the
		// storage directory.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// the device's media scanner, asked by startActivity to turn the file:// EXTRA_OUTPUT into a media uri (target SDK 16)
		Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
		ActionActivity form = openForm(35);
		form.takePhotoButton.performClick();
		// The path the form asked the provider to scan is where the camera is expected to write.
		File photo = new File(MediaScanner.scanned);
		assertTrue(photo.getPath().startsWith(Environment.getExternalStorageDirectory().getPath()));
		try {
			Intent capture = shadowOf(form).getNextStartedActivityForResult().intent;
			assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
			assertEquals(MediaScanner.URI, capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
			Files.write(photo.toPath(), jpeg()); // the camera app writes the picture
			shadowOf(form).receiveResult(capture, Activity.RESULT_OK, null);
			submitFeedback(rule, form);
		} finally { // the photo and the folders made for it
			// Deletes the photo, then each parent folder while deletion succeeds, which stops at
			// the first non-empty folder or the working directory.
			for (File f = photo; !f.equals(new File("").getAbsoluteFile()) && f.delete(); f = f.getParentFile()) ;
		}
	}

	/**
	 * Stub provider where only call() does anything: it records the path and answers with a fixed
	 * media URI. The field is static, so the last call wins across tests.
	 */
	public static class MediaScanner extends android.content.ContentProvider {
		static final Uri URI = Uri.parse("content://media/external/images/media/1");
		static String scanned;

		@Override
		public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
			scanned = arg;
			android.os.Bundle out = new android.os.Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, URI);
			return out;
		}

		@Override public boolean onCreate() { return true; }
		@Override public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		@Override public String getType(Uri u) { return null; }
		@Override public Uri insert(Uri u, android.content.ContentValues v) { return null; }
		@Override public int delete(Uri u, String s, String[] a) { return 0; }
		@Override public int update(Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
	}

	// J36 相册选图：选择器返回的 content uri 经 ContentResolver 读取
	@Test
	public void galleryPictureIsAttachedAndUploaded() throws Exception {
		submitFeedback(rule, pickFromGallery(jpeg()));
	}

	private ActionActivity pickFromGallery(byte[] image) throws Exception {
		ActionActivity form = openForm(35);
		form.selectPicButton.performClick();
		Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		Uri picture = Uri.parse("content://media/external/images/media/7");
		shadowOf(form.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(image));
		shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
		return form;
	}

	@Test
	public void galleryPictureOfSeveralMegabytesIsAttached() throws Exception {
		ByteArrayOutputStream bmp = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(1400, 1000, BufferedImage.TYPE_INT_RGB), "bmp", bmp);
		// 1400×1000 pixels at 3 bytes each is 4,200,000 bytes before the header. Rows of 4200
		// bytes need no padding.
		assertTrue(bmp.size() > 4000000);
		submitFeedback(rule, pickFromGallery(bmp.toByteArray()));
	}

	// J37 附件：文件选择器以 Intent action 返回路径，按钮显示文件名，提交时上传文件
	@Test
	public void chosenFileIsAttachedAndUploaded() throws Exception {
		File doc = File.createTempFile("plan", ".txt");
		doc.deleteOnExit();
		// An explicit UTF-8 encoding keeps the byte comparison of the uploaded data exact.
		Files.write(doc.toPath(), "三室两厅".getBytes("UTF-8"));
		ActionActivity form = openForm(20);
		field(form, "称呼").setText("张三");
		field(form, "手机").setText("13912345678");
		form.selectFileButton.performClick();
		Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
		assertEquals(FileListActivity.class.getName(), pick.getComponent().getClassName());
		// The file chooser returns its path in the intent action, not in the data.
		shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setAction(doc.getPath()));
		assertTrue(form.unselectFileButton.getText().toString().contains(doc.getName()));
		assertEquals(View.GONE, form.selectFileButton.getVisibility());
		click(form, "提交预约");

		waitForDialog();
		PortalServer.Upload u = rule.server.submissions.get(0).files.get(0);
		assertEquals("Doc", u.field);
		assertEquals(doc.getName(), u.fileName);
		assertEquals("application/octet-stream", u.contentType);
		assertEquals("三室两厅", new String(u.data, "UTF-8"));
	}

	@Test
	public void formLoaderThreadEndsOnceTheFormIsShown() throws Exception {
		openForm(35);
		// Passes only once no live thread has an ActionLoader frame on its stack.
		PortalRule.waitUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> java.util.Arrays.stream(t.getStackTrace())
				.anyMatch(f -> f.getClassName().equals(ActionLoader.class.getName()))));
	}
}
