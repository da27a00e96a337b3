package com.nd.analytics;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;

/**
 * Stand-in for the 91 (NetDragon) analytics SDK, which can't be had here.
 * Analytics is an outside service and is not rebuilt: the calls are only recorded.
 */
public class NdAnalytics {
	public static final List<String> calls = new ArrayList<String>();

	public static void onStartSession(Context context) {
		calls.add("start " + context.getClass().getSimpleName());
	}

	public static void onStopSession(Context context) {
		calls.add("stop " + context.getClass().getSimpleName());
	}
}
