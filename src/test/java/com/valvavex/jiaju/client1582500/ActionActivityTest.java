package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import portalstub.PortalServer;
import testsupport.PortalRule;
import unnamed.ActionItem;
import unnamed.ActionUtil;
import unnamed.ApiHelper;
import unnamed.HttpHelper;

// J34 表单：服务器的 ActionItem 经 ActionUtil 打开 ActionActivity，填写、校验、提交，服务器记录提交
@RunWith(RobolectricTestRunner.class)
public class ActionActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	/** The ActionItem the server hands out for an id (as an `actionitem:` link fetches it). */
	static ActionItem serverItem(int id) throws Exception {
		Activity ctx = Robolectric.buildActivity(Activity.class).get();
		String url = ApiHelper.getApiUrl(ctx, "") + "/content/ZActionitem.json?IsPush=0&ID=" + id + ApiHelper.buildCommonParams(ctx);
		return new ActionItem(HttpHelper.loadJson(ctx, url, 0, false, true).getJsonObject("ActionItem"));
	}

	/** Opens the form the way a tap does (ActionUtil.perform) and waits until its buttons are there. */
	static ActionActivity openForm(int itemId) throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ActionUtil.perform(host, serverItem(itemId));
		Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
		ActionActivity form = Robolectric.buildActivity(ActionActivity.class, intent).setup().get();
		PortalRule.waitUntil(() -> form.resumed);
		return form;
	}

	static View find(View root, Class<?> type, String text) {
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
	static EditText field(ActionActivity form, String caption) {
		return (EditText) ((ViewGroup) find(form.contentLayout, TextView.class, caption).getParent()).getChildAt(1);
	}

	static void click(ActionActivity form, String button) {
		find(form.contentLayout, Button.class, button).performClick();
	}

	static AlertDialog waitForDialog() {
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
		assertEquals("预约已提交，我们会尽快联系您。 编号：1", shadowOf(result).getMessage().toString());
		PortalServer.Submission s = rule.server.submissions.get(0);
		assertEquals("70", s.form);
		assertEquals("张三", s.fields.get("Name"));
		assertEquals("13912345678", s.fields.get("Phone"));
		assertEquals("90 平 北欧", s.fields.get("Remark"));
		assertEquals("modern", s.fields.get("Style"));
		assertEquals("gz", s.fields.get("City"));
		result.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertTrue(form.isFinishing()); // 提交预约 UIControl 1 closes the form
	}

	@Test
	public void invalidFieldsAreRefusedBeforeSending() throws Exception {
		ActionActivity form = openForm(20);
		click(form, "提交预约");
		assertEquals("称呼" + form.getString(R.string.cannotempty), ShadowToast.getTextOfLatestToast());
		field(form, "称呼").setText("张三");
		field(form, "手机").setText("12345");
		click(form, "提交预约");
		assertEquals("请输入 11 位手机号", ShadowToast.getTextOfLatestToast());
		field(form, "手机").setText("13912345678");
		field(form, "查询密码").setText("12345678901234567");
		click(form, "提交预约");
		assertEquals("查询密码" + form.getString(R.string.exceed) + 16 + form.getString(R.string.limitnum), ShadowToast.getTextOfLatestToast());
		assertTrue(rule.server.submissions.isEmpty());
	}
}
