/*
 * Cordova DroidGap activity that loads the "url" intent extra into a web view, configured by a
 * WebModeInfo taken from the same intent. Window flags and orientation are applied before
 * super.init() creates the view. A plugin is then registered under "PhoneGapZhuiPlugin" before the
 * page loads. Back steps through the web history, and once no history is left it asks the user to
 * confirm leaving.
 */
package com.valvavex.jiaju.client1582500;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.nd.analytics.NdAnalytics;

import org.apache.cordova.DroidGap;

import unnamed.PhoneGapCancelListener;
import unnamed.ExitConfirmListener2;
import unnamed.WebModeInfo;

/**
 * HTML5webView
 * 
 */
public class PhoneGap extends DroidGap {
	/**
	 * 载入配置项
	 */
	private WebModeInfo webInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The intent must carry this extra; every later webInfo access dereferences it.
		webInfo = (WebModeInfo) getIntent().getSerializableExtra(
				"WebModeInfo");

		// 采取全屏显示
		if (webInfo.fullScreen) {
			// 去除顶部的通知栏
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			// requestWindowFeature only works before content is added, which is why this whole
			// block runs ahead of super.init().
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			// When not full screen, the notification bar is forced to stay, and the title shows a
			// loading string until the page sets one.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			this.setTitle(R.string.ready2load);
		}
		// Landscape wins if both flags are set; with neither flag set, the orientation is left to
		// the system.
		if (webInfo.fixLandscape) {// 采取横屏显示
			// 设定为横屏显示
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else if (webInfo.fixPortrait) {// 采取竖屏显示
			// 设定为竖屏显示
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		super.init();
		// Maps the service name used by page scripts to the plugin class, which must exist under
		// exactly this name.
		appView.pluginManager.addService("PhoneGapZhuiPlugin",
				"com.valvavex.jiaju.client1582500.PhoneGapZhuiPlugin");
		// The page loads only after the plugin is registered, so its scripts can reach the plugin
		// from the start.
		super.loadUrl(getIntent().getStringExtra("url"));
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (getString(R.string.AnalyticsType).equals("1")) {
			NdAnalytics.onStopSession(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			if (getString(R.string.AnalyticsType).equals("1")) {
				NdAnalytics.onStartSession(this);
			}
			// On resume the content already exists, so requestWindowFeature can throw. The empty
			// catch absorbs that, and because analytics starts first, it is not skipped.
			if (webInfo.fullScreen) {
				// 去除顶部的通知栏
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}

		} catch (Exception e) {
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			// While the web view has history, back moves through it; only at the first page does
			// the exit prompt appear.
			if (!appView.canGoBack()) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setIcon(R.drawable.icon32x32);
				builder.setTitle(R.string.prompt);
				builder.setMessage(R.string.warnstring5);
				builder.setPositiveButton(R.string.ensure,
						new ExitConfirmListener2(this));
				builder.setNegativeButton(R.string.cancel,
						new PhoneGapCancelListener(this));
				builder.show();
				// Returning false without calling super means the key does not close the activity;
				// the dialog's buttons decide that.
				return false;
			} else {
				appView.goBack();
				return true;
			}

		}
		return super.onKeyDown(keyCode, event);
	}

}
