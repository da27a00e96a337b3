package org.apache.cordova.api;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Cordova/PhoneGap's CordovaInterface (the hybrid-app runtime can't be had here):
 * what a plugin's ctx gives it, the hosting activity.
 */
public interface CordovaInterface {
	Activity getActivity();

	Context getContext();
}
