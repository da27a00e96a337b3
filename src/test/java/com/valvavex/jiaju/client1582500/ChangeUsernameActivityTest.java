package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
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

// J48 修改用户名
@RunWith(RobolectricTestRunner.class)
public class ChangeUsernameActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	@Test
	public void newNameIsStoredHereAndOnTheServer() throws Exception {
		DemoLogin.logIn(RuntimeEnvironment.getApplication());
		ChangeUsernameActivity activity = Robolectric.buildActivity(ChangeUsernameActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.cpwd)).setText(DemoLogin.PASSWORD);
		((EditText) activity.findViewById(R.id.newname)).setText("laowang");
		activity.findViewById(R.id.mnameconfirm).performClick();
		// Wait for the screen to close, then for the toast it leaves behind.
		PortalRule.waitUntil(activity::isFinishing);
		PortalRule.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("用户名已修改", ShadowToast.getTextOfLatestToast());
		// Login state lives in the "login" preferences file.
		SharedPreferences prefs = activity.getSharedPreferences("login", 0);
		assertEquals("laowang", prefs.getString("username", null));
		// The server maps the stored login string to the new name.
		assertEquals("laowang", rule.server.userOf(prefs.getString("loginstr", "")));
		// The in-memory login matches the stored one, so later requests go out under the new name.
		assertEquals(prefs.getString("loginstr", ""), ApiHelper.loginInfo);
	}
}
