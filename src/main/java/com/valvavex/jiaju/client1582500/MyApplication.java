/*
 * Holds process-wide state. instance is set in onCreate, before any activity is created, and gives
 * activities access to the registry and the map fields. Activities register themselves through
 * weak references, and exitApp finishes every one that is still alive.
 */
package com.valvavex.jiaju.client1582500;

import android.app.Activity;
import android.app.Application;

import com.baidu.mapapi.BMapManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MyApplication extends Application {
	public static MyApplication instance;
	// 网页模式(HtmlModeActivity/PhoneGap)时为true,菜单不显示"返回"
	public static boolean demoMode = false;

	// 百度地图
	public BMapManager mapManager = null;
	// 百度地图的key: 原值不在源码中,替代的地图SDK不检查它
	public String mapKey = "";
	// 地图权限验证失败时为false (MapGeneralListener)
	public boolean ready = true;

	/**
	 * Weak references, so a registered activity that has been destroyed can still be
	 * garbage-collected.
	 */
	private ArrayList<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	// 记录打开的Activity(弱引用,关闭后可被回收),退出时统一关闭
	public void registerActivity(Activity activity) {
		// Walks backwards so that remove(i) does not skip entries. It drops collected references
		// and any earlier entry for the same activity, so registering twice leaves a single entry,
		// at the end.
		for (int i = activities.size() - 1; i >= 0; i--)
			if (activities.get(i).get() == null || activities.get(i).get() == activity)
				activities.remove(i);
		activities.add(new WeakReference<Activity>(activity));
	}

	public void exitApp() {
		for (WeakReference<Activity> ref : activities) {
			Activity activity = ref.get();
			// Skips collected entries and activities already finishing; the list is emptied
			// afterwards.
			if (activity != null && !activity.isFinishing())
				activity.finish();
		}
		activities.clear();
	}
}
