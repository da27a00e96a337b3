package org.apache.cordova;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.apache.cordova.api.CordovaInterface;
import org.apache.cordova.api.PluginResult;
import org.json.JSONArray;

/**
 * Stand-in for Cordova/PhoneGap's DroidGap activity (the hybrid-app runtime can't be had here).
 * init() puts the appView WebView (JavaScript on) on screen; links go to the plugins first; the page reaches a
 * plugin through prompt(argsJson, "gap:" + JSON [service, action, callbackId]) and gets the PluginResult's JSON back.
 */
public class DroidGap extends Activity implements CordovaInterface {
	public CordovaWebView appView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void init() {
		appView = new CordovaWebView(this, this);
		appView.getSettings().setJavaScriptEnabled(true);
		appView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return appView.pluginManager.onOverrideUrlLoading(url);
			}
		});
		appView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
				if (defaultValue == null || !defaultValue.startsWith("gap:"))
					return false;
				try {
					JSONArray call = new JSONArray(defaultValue.substring(4));
					PluginResult r = appView.pluginManager.exec(call.getString(0), call.getString(1), call.getString(2), message);
					result.confirm(r.getJSONString());
				} catch (Exception e) {
					result.confirm(new PluginResult(PluginResult.Status.ERROR, String.valueOf(e.getMessage())).getJSONString());
				}
				return true;
			}
		});
		setContentView(appView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void loadUrl(String url) {
		if (appView == null)
			init();
		appView.loadUrl(url);
	}

	public Activity getActivity() {
		return this;
	}

	public Context getContext() {
		return this;
	}

	@Override
	protected void onDestroy() {
		if (appView != null)
			appView.destroy();
		super.onDestroy();
	}
}
