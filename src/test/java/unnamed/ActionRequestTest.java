package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.PortalRule;

// J38 直接请求：ActionType 4 的动作（文章的“赞”“收藏”）不开新页面，请求 /action/Result.json 后弹出结果对话框
@RunWith(RobolectricTestRunner.class)
public class ActionRequestTest {
	@Rule
	public PortalRule rule = new PortalRule();

	/** Runs the article's action named so, the way a tap does, and returns the result dialog. */
	static AlertDialog perform(Activity host, String name) throws Exception {
		// Loads article a1 as the article screen would, so the actions tested are exactly those
		// the server sends with it.
		String url = ApiHelper.getApiUrl(host, "") + "/content/Show.json?ZID=1&ActionID=50&PageSize=9999999&HtmlEncode=1&PicWidth=280&CurrentPage=1&CID=a1"
				+ ApiHelper.buildCommonParams(host);
		for (Object o : new ShowPageResult(HttpHelper.loadJson(host, url, 0, false, true)).actionItems)
			if (((ActionItem) o).actionName.equals(name)) {
				assertEquals(4, ((ActionItem) o).actionType);
				ActionUtil.perform(host, (ActionItem) o);
				// A ProgressDialog shows while the request runs; the wait skips it and stops at
				// the result dialog.
				PortalRule.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
						&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
				return ShadowAlertDialog.getLatestAlertDialog();
			}
		// Reached only when the article has no action with this name.
		throw new AssertionError("no action " + name);
	}

	@Test
	public void likeIsCountedByTheServerAndShownInADialog() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		AlertDialog result = perform(host, "赞");
		assertEquals("已赞，共 1 人赞过", shadowOf(result).getMessage().toString());
		result.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Lets the dismiss posted by the button click run before isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(result.isShowing());
		assertFalse(host.isFinishing()); // UIControl 0: the screen stays
	}

	@Test
	public void refusedRequestShowsTheServersReason() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		AlertDialog result = perform(host, "收藏"); // not logged in
		// The dialog shows the server's refusal message as it is.
		assertEquals("请先登录", shadowOf(result).getMessage().toString());
		result.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(host.isFinishing());
	}
}
