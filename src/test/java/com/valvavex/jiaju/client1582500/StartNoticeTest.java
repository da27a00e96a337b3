package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.PortalRule;

// J02 启动时的每日通知 / 更新提示
@RunWith(RobolectricTestRunner.class)
public class StartNoticeTest {
	@Rule
	public PortalRule rule = new PortalRule();

	private SharedPreferences prefs;

	@Before
	public void noLocation() {
		// Location is disabled so the home starts without a provider.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLocationEnabled(false);
		// Notice bookkeeping is kept in the "login" preferences under NotifyLastID.
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("login", 0);
	}

	private AlertDialog startAndWaitForNotice() {
		main home = Robolectric.buildActivity(main.class).setup().get();
		PortalRule.waitUntil(() -> home.gridView.getAdapter() != null);
		// The title check makes sure the latest dialog is the notice and not some other dialog.
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(home.getString(R.string.notice), shadowOf(notice).getTitle().toString());
		return notice;
	}

	@Test
	public void acceptingUpdateNoticeStoresItAndOpensDownload() {
		// With NotifyLastID 1 stored, the notice shown is the update, and its buttons change to
		// Update and Later.
		prefs.edit().putString("NotifyLastID", "1").commit();
		AlertDialog notice = startAndWaitForNotice();
		assertEquals("新版 1.2.0 已发布", shadowOf(notice).getMessage().toString());
		assertEquals("Update", notice.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("Later", notice.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

		notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Accepting records the update's id 2 before the download opens.
		assertEquals("2", prefs.getString("NotifyLastID", ""));
		Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("http://127.0.0.1:18080/down/jiaju-1.2.0.apk", open.getDataString());
	}

	@Test
	public void plainNoticeOffersDontRemindAndIsCheckedOncePerDay() {
		AlertDialog notice = startAndWaitForNotice();
		assertEquals("欢迎使用家居门户", shadowOf(notice).getMessage().toString());
		assertEquals("Don't remind me", notice.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("Remind me later", notice.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		notice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// "Remind me later" leaves NotifyLastID unset.
		assertEquals("", prefs.getString("NotifyLastID", ""));

		// 同一天再次启动不再询问
		rule.server.requests.clear();
		main again = Robolectric.buildActivity(main.class).setup().get();
		PortalRule.waitUntil(() -> again.gridView.getAdapter() != null);
		assertFalse(rule.server.requests.stream().anyMatch(r -> r.contains("/utility/Notify")));
	}
}
