package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.PortalRule;

// J41 首次运行未登录时的提示（登录/注册/自动注册），J44 自动注册
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
	@Rule
	public PortalRule rule = new PortalRule();

	/**
	 * Location off makes the home screen load at once. Storing today's date as NotifyLastCheckDate
	 * keeps the notification check from running.
	 */
	@Before
	public void noLocation() {
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLocationEnabled(false);
		RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit()
				.putString("NotifyLastCheckDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())).commit();
	}

	/**
	 * Other dialogs may appear first, so wait for the one whose message is FirstStr.
	 */
	private static AlertDialog firstRunPrompt(main home) {
		PortalRule.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& home.getString(R.string.FirstStr).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Idle the main looper so work posted by the click, such as starting an activity, has run.
	 */
	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void promptLeadsToLoginAndRegistration() {
		main home = Robolectric.buildActivity(main.class).setup().get();
		AlertDialog prompt = firstRunPrompt(home);
		press(prompt, AlertDialog.BUTTON_POSITIVE);
		ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
		assertEquals(1, login.requestCode);
		// The same prompt stays usable after its first button. Both buttons start for result with
		// request code 1.
		press(prompt, AlertDialog.BUTTON_NEUTRAL);
		ShadowActivity.IntentForResult reg = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(RegActivity.class.getName(), reg.intent.getComponent().getClassName());
		assertEquals(1, reg.requestCode);
	}

	@Test
	public void autoRegistrationCreatesAnAccountAndShowsIt() {
		main home = Robolectric.buildActivity(main.class).setup().get();
		press(firstRunPrompt(home), AlertDialog.BUTTON_NEGATIVE);
		SharedPreferences prefs = home.getSharedPreferences("login", 0);
		// A non-empty loginstr marks that auto-registration finished.
		PortalRule.waitUntil(() -> !prefs.getString("loginstr", "").equals(""));
		String name = prefs.getString("username", "");
		// The stub server maps each issued login string to its user.
		assertEquals(name, rule.server.userOf(prefs.getString("loginstr", "")));
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		// The account dialog shows the name, the password label, a full-width colon and the
		// password.
		assertTrue(shadowOf(shown).getMessage().toString().contains(name + home.getString(R.string.password) + "：" + prefs.getString("password", "")));
		assertTrue(main.registered);
		Intent reload = shadowOf(home).getNextStartedActivity();
		assertEquals(main.class.getName(), reload.getComponent().getClassName());
		assertTrue(reload.getBooleanExtra("RELOAD", false));
	}
}
