package com.phonegap.api;

/**
 * Stand-in for PhoneGap's com.phonegap.api.PluginResult (the hybrid-app runtime can't be had here):
 * the old name of Cordova's PluginResult.
 */
public class PluginResult extends org.apache.cordova.api.PluginResult {
	public PluginResult(Status status, String message) {
		super(status, message);
	}
}
