package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's BMapManager (the SDK can't be had here).
 * The stand-in map draws no tiles and asks no Baidu server, so the key is kept but not checked.
 */
public class BMapManager {
	private Context context;
	private String key;
	private MKGeneralListener listener;
	private boolean started = false;

	public BMapManager(Context context) {
		this.context = context;
	}

	public boolean init(String key, MKGeneralListener listener) {
		this.key = key;
		this.listener = listener;
		this.started = true;
		return true;
	}

	public boolean isStarted() {
		return started;
	}

	public void destroy() {
		started = false;
		listener = null;
	}
}
