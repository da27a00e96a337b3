/*
 * Builds the notification settings screen from the localsettings XML. For each preference it shows
 * the current value as a summary and attaches a change listener that receives both the activity
 * and that preference. Only the background-notification state is read explicitly from the
 * SharedPreferences file named here, with its default taken from the BackgroundNotification
 * resource. The two interval arrays must stay parallel, since a value's index selects its label.
 * Analytics follow the same AnalyticsType switch as the other screens.
 */
package com.valvavex.jiaju.client1582500;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import com.nd.analytics.NdAnalytics;

import unnamed.AppHelper;
import unnamed.BackgroundNotifyPreferenceChangeListener;
import unnamed.EndTimePreferenceChangeListener;
import unnamed.IntervalPreferenceChangeListener;
import unnamed.StartTimePreferenceChangeListener;
import unnamed.VibrateChangeListener;

// 通知设置: 后台通知开关,检查间隔,开始/结束时间,振动
// 保存在默认配置文件com.valvavex.jiaju.client1582500_preferences中(CheckNewService,CheckAlarmReceiver,BootReceiver读取)
public class LocalSettingsActivity extends PreferenceActivity {
	/**
	 * intervalEntries[i] is the display label for intervalValues[i].
	 */
	public String[] intervalEntries;
	public String[] intervalValues;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onAppCreate(this);
		}
		MyApplication.instance.registerActivity(this);
		addPreferencesFromResource(R.xml.localsettings);
		intervalEntries = getResources().getStringArray(R.array.intervalEntries);
		intervalValues = getResources().getStringArray(R.array.intervalValues);
		SharedPreferences preferences = getSharedPreferences("com.valvavex.jiaju.client1582500_preferences", MODE_PRIVATE);

		CheckBoxPreference bgnotification = (CheckBoxPreference) findPreference("bgnotification");
		// Checked when the stored value is true, or, when nothing is stored yet, when the
		// BackgroundNotification resource equals "1".
		bgnotification.setChecked(preferences.getBoolean("bgnotification",
				getString(R.string.BackgroundNotification).equals("1")));
		bgnotification.setSummary(bgnotification.isChecked() ? getString(R.string.turnon) : getString(R.string.turnoff));
		bgnotification.setOnPreferenceChangeListener(new BackgroundNotifyPreferenceChangeListener(this, bgnotification));

		ListPreference interval = (ListPreference) findPreference("interval");
		// Scans every value; a match copies the label at the same index. For example, a stored
		// value equal to intervalValues[2] shows intervalEntries[2]. With no match, the summary
		// keeps whatever the XML set.
		for (int i = 0; i < intervalValues.length; i++) {
			if (intervalValues[i].equals(interval.getValue())) {
				interval.setSummary(intervalEntries[i]);
			}
		}
		interval.setOnPreferenceChangeListener(new IntervalPreferenceChangeListener(this, interval));

		ListPreference starttime = (ListPreference) findPreference("starttime");
		// The summary is the stored hour followed by the oclock string; the end time below is
		// built the same way.
		starttime.setSummary(starttime.getValue() + getString(R.string.oclock));
		starttime.setOnPreferenceChangeListener(new StartTimePreferenceChangeListener(this, starttime));

		ListPreference endtime = (ListPreference) findPreference("endtime");
		endtime.setSummary(endtime.getValue() + getString(R.string.oclock));
		endtime.setOnPreferenceChangeListener(new EndTimePreferenceChangeListener(this, endtime));

		CheckBoxPreference vibrate = (CheckBoxPreference) findPreference("vibrate");
		// Unlike bgnotification, no explicit default is read here; the summary simply mirrors the
		// preference's current checked state.
		vibrate.setSummary(vibrate.isChecked() ? getString(R.string.turnon) : getString(R.string.turnoff));
		vibrate.setOnPreferenceChangeListener(new VibrateChangeListener(this, vibrate));
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getString(R.string.AnalyticsType).equals("1")) {
			NdAnalytics.onStartSession(this);
		} else if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onAppResume(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (getString(R.string.AnalyticsType).equals("1")) {
			NdAnalytics.onStopSession(this);
		} else if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onAppPause(this);
		}
	}
}
