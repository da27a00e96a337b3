package org.apache.cordova;

import android.content.Context;
import android.webkit.WebView;

import org.apache.cordova.api.CordovaInterface;
import org.apache.cordova.api.PluginManager;

/**
 * Stand-in for Cordova's CordovaWebView (the hybrid-app runtime can't be had here): DroidGap's appView,
 * a WebView that carries its PluginManager.
 */
public class CordovaWebView extends WebView {
	public PluginManager pluginManager;

	public CordovaWebView(Context context, CordovaInterface ctx) {
		super(context);
		pluginManager = new PluginManager(ctx);
	}
}
