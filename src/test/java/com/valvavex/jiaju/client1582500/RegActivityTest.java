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

import testsupport.PortalRule;

// J43 注册
@RunWith(RobolectricTestRunner.class)
public class RegActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	@Test
	public void registrationLogsTheNewUserIn() {
		RegActivity activity = Robolectric.buildActivity(RegActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.regname)).setText("xiaoli");
		((EditText) activity.findViewById(R.id.regpassword)).setText("secret1");
		((EditText) activity.findViewById(R.id.regphone)).setText("13900001111");
		activity.findViewById(R.id.reg).performClick();
		// Registration completes asynchronously. The activity finishing is the only signal that
		// the login prefs and the result have been written.
		PortalRule.waitUntil(activity::isFinishing);
		SharedPreferences prefs = activity.getSharedPreferences("login", 0);
		// The stored login string must be one the server maps back to the new user; any non-empty
		// value would not pass.
		assertEquals("xiaoli", rule.server.userOf(prefs.getString("loginstr", "")));
		assertEquals("xiaoli", prefs.getString("username", null));
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertFalse(rule.server.requests.toString().contains("secret1")); // 密码不进 URL
	}
}
