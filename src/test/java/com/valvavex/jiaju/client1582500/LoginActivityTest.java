package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.PortalRule;

// J42 登录
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	/**
	 * Fills both fields and taps login, then returns at once; the server answers asynchronously,
	 * so callers must wait for the outcome themselves.
	 */
	private LoginActivity login(String user, String pass) {
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.username)).setText(user);
		((EditText) activity.findViewById(R.id.password)).setText(pass);
		activity.findViewById(R.id.login).performClick();
		return activity;
	}

	@Test
	public void loginStoresTheServersLoginAndFinishes() {
		LoginActivity activity = login("demo", "123456");
		PortalRule.waitUntil(activity::isFinishing);
		SharedPreferences prefs = activity.getSharedPreferences("login", 0);
		// The stored login string comes from the server, and the stub server maps it back to its
		// user, so the test does not depend on the string's format.
		assertEquals("demo", rule.server.userOf(prefs.getString("loginstr", "")));
		assertEquals("demo", prefs.getString("username", null));
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertFalse(rule.server.requests.toString().contains("p=123456")); // 密码不进 URL
	}

	@Test
	public void wrongPasswordShowsTheServersMessage() {
		LoginActivity activity = login("demo", "wrong");
		PortalRule.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// A rejected login must store no login string.
		assertEquals("", activity.getSharedPreferences("login", 0).getString("loginstr", ""));
	}
}
