package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.DemoLogin;
import testsupport.PortalRule;
import unnamed.ApiHelper;

// J45 用户信息与注销
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	/**
	 * Idling after the click runs the button's work before anything is asserted.
	 */
	private static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void logOutForgetsTheLogin() throws Exception {
		DemoLogin.logIn(RuntimeEnvironment.getApplication());
		// These push registration values are set so that logout can be seen to reset them.
		RuntimeEnvironment.getApplication().getSharedPreferences("com.valvavex.jiaju.client1582500_preferences", 0).edit()
				.putString("TSID", "t1").putBoolean("haveSend", true).commit();
		UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
		assertEquals(activity.getString(R.string.currentuser) + "：demo", ((TextView) activity.findViewById(R.id.cusertxt)).getText().toString());

		TextView link = activity.findViewById(R.id.userlogout);
		assertEquals(activity.getString(R.string.logout), link.getText().toString());
		link.performClick();
		press(AlertDialog.BUTTON_POSITIVE);
		SharedPreferences login = activity.getSharedPreferences("login", 0);
		// Logout writes empty strings rather than removing the keys. The null defaults here would
		// show a removed key.
		assertEquals("", login.getString("loginstr", null));
		assertEquals("", login.getString("username", null));
		assertEquals("", ApiHelper.loginInfo);
		SharedPreferences push = activity.getSharedPreferences("com.valvavex.jiaju.client1582500_preferences", 0);
		assertEquals("", push.getString("TSID", null));
		// The default is true, so only an explicit false written by logout passes.
		assertEquals(false, push.getBoolean("haveSend", true));
		// Result code 1 equals RESULT_FIRST_USER, not RESULT_OK.
		assertEquals(1, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutLoginTheLinkOffersLoginAndRegister() {
		UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
		TextView link = activity.findViewById(R.id.userlogout);
		// Without a login, the same link reads as register and offers login on the positive button
		// and register on the neutral one.
		assertEquals(activity.getString(R.string.reg), link.getText().toString());
		link.performClick();
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Each click shows the dialog again. The activity finishes once a choice starts its
		// screen.
		link.performClick();
		press(AlertDialog.BUTTON_NEUTRAL);
		assertEquals(RegActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
