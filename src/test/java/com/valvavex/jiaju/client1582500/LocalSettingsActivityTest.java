package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.zhui.push.TuisongService;

// J51 通知设置：改动写入默认配置文件，后台通知开关停止推送服务
@RunWith(RobolectricTestRunner.class)
public class LocalSettingsActivityTest {
	private LocalSettingsActivity settings;

	/** Taps the row of a preference in the settings list. */
	private void tap(String key) {
		ListView list = settings.getListView();
		// Rows that are not Preferences, such as categories, are skipped. Idle after the click so
		// change listeners run.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (list.getAdapter().getItem(i) instanceof Preference && key.equals(((Preference) list.getAdapter().getItem(i)).getKey())) {
				list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		throw new AssertionError("no preference " + key);
	}

	@Test
	public void changesAreSavedAndNotificationsCanBeTurnedOff() {
		settings = Robolectric.buildActivity(LocalSettingsActivity.class).setup().get();
		// The default preferences file is named after the package plus "_preferences".
		SharedPreferences prefs = settings.getSharedPreferences("com.valvavex.jiaju.client1582500_preferences", 0);
		Preference notify = settings.findPreference("bgnotification");
		assertEquals(settings.getString(R.string.turnon), notify.getSummary());

		tap("bgnotification");
		// The default is true, so reading false proves the toggle was written.
		assertFalse(prefs.getBoolean("bgnotification", true));
		assertEquals(settings.getString(R.string.turnoff), notify.getSummary());
		// Turning background notification off stops TuisongService.
		assertEquals(TuisongService.class.getName(), shadowOf(settings).getNextStoppedService().getComponent().getClassName());

		tap("vibrate");
		// The default is false, so true proves vibrate was written.
		assertTrue(prefs.getBoolean("vibrate", false));

		tap("interval");
		// Picks the first entry of the interval list dialog.
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		// The stored value and the summary come from parallel arrays at the same index.
		assertEquals(settings.getResources().getStringArray(R.array.intervalValues)[0], prefs.getString("interval", null));
		assertEquals(settings.getResources().getStringArray(R.array.intervalEntries)[0], settings.findPreference("interval").getSummary());
	}
}
