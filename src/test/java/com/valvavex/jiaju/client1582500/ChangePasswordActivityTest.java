package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.DemoLogin;
import testsupport.PortalRule;
import unnamed.ApiHelper;
import unnamed.HttpHelper;
import unnamed.LoginResult;

// J47 修改密码
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	/**
	 * Logs in for every call. The toast is the sign that the server has answered.
	 */
	private ChangePasswordActivity change(String oldPassword, String newPassword) throws Exception {
		DemoLogin.logIn(RuntimeEnvironment.getApplication());
		ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.oldpwd)).setText(oldPassword);
		((EditText) activity.findViewById(R.id.newpwd)).setText(newPassword);
		activity.findViewById(R.id.mpwdconfirm).performClick();
		PortalRule.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		return activity;
	}

	/**
	 * Logs in straight against the server, so the result does not depend on any app state.
	 */
	private static boolean canLogIn(String password) throws Exception {
		android.content.Context c = RuntimeEnvironment.getApplication();
		return new LoginResult(HttpHelper.loadJson(c, ApiHelper.getApiUrl(c, "") + "/passport/UserLogin.json?u=demo&p=" + password, 0, false, true))
				.statusInfo.success;
	}

	@Test
	public void newPasswordIsSetOnTheServer() throws Exception {
		ChangePasswordActivity activity = change(DemoLogin.PASSWORD, "654321");
		assertEquals("密码已修改", ShadowToast.getTextOfLatestToast());
		// A successful change closes the screen.
		PortalRule.waitUntil(activity::isFinishing);
		assertFalse(rule.server.requests.toString().contains("PassWord=")); // 密码不进 URL
		assertTrue(canLogIn("654321"));
	}

	@Test
	public void wrongOldPasswordIsReportedAndNothingChanges() throws Exception {
		ChangePasswordActivity activity = change("nope", "654321");
		assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
		// A failed change keeps the screen open for another try.
		assertFalse(activity.isFinishing());
		// The old password still works, so nothing changed on the server.
		assertTrue(canLogIn(DemoLogin.PASSWORD));
	}
}
