package com.phonegap.api;

import org.apache.cordova.api.CordovaInterface;
import org.apache.cordova.api.PluginResult;
import org.json.JSONArray;

/**
 * Stand-in for PhoneGap's com.phonegap.api.Plugin (the hybrid-app runtime can't be had here):
 * a native service the page calls by name; the PluginManager gives it ctx, calls execute, and asks it first
 * about every link the page follows.
 */
public abstract class Plugin {
	public CordovaInterface ctx;

	public void setContext(CordovaInterface ctx) {
		this.ctx = ctx;
	}

	public abstract PluginResult execute(String action, JSONArray args, String callbackId);

	/** True when the plugin handled the link and the WebView must not load it. */
	public boolean onOverrideUrlLoading(String url) {
		return false;
	}
}
