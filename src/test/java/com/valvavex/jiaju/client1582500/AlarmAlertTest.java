package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

// J58 新消息提醒框：“查看”带着推送参数打开首页，“取消”只关掉提醒
@RunWith(RobolectricTestRunner.class)
public class AlarmAlertTest {

	// 通知里的 Intent（NewContentCheckThread / BootReceiver 放的参数）打开提醒框
	private AlarmAlert openAlert() {
		// Each extra has a distinct value, so every field can be told apart on the forwarded
		// intent. NewLastID must be put as a long, or getLongExtra returns the default.
		Intent alarm = new Intent(RuntimeEnvironment.getApplication(), AlarmAlert.class)
				.putExtra("SCID", 1).putExtra("SoftID", 1582500).putExtra("NewLastID", 1002L)
				.putExtra("NewContent", "家居圈有新动态").putExtra("ZhuiType", 2).putExtra("ZhuiID", 3);
		AlarmAlert alert = Robolectric.buildActivity(AlarmAlert.class, alarm).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The title comes from the message resource and the body from the NewContent extra.
		assertEquals(alert.getString(R.string.message), shadowOf(dialog).getTitle().toString());
		assertEquals("家居圈有新动态", shadowOf(dialog).getMessage().toString());
		return alert;
	}

	@Test
	public void lookOverOpensHomeWithThePushedItem() {
		AlarmAlert alert = openAlert();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets the work posted by the button click run before the started activity is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent home = shadowOf(alert).getNextStartedActivity();
		assertEquals(main.class.getName(), home.getComponent().getClassName());
		assertEquals(1, home.getIntExtra("SCID", 0));
		assertEquals(1582500, home.getIntExtra("SoftID", 0));
		assertEquals(1002L, home.getLongExtra("NewLastID", 0));
		assertEquals("家居圈有新动态", home.getStringExtra("NewContent"));
		assertEquals(2, home.getIntExtra("ZhuiType", 0));
		assertEquals(3, home.getIntExtra("ZhuiID", 0));
		assertTrue(alert.isFinishing());
	}

	@Test
	public void cancelOnlyClosesTheAlert() {
		AlarmAlert alert = openAlert();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Cancel starts no activity at all, not even the home screen.
		assertNull(shadowOf(alert).getNextStartedActivity());
		assertTrue(alert.isFinishing());
	}
}
