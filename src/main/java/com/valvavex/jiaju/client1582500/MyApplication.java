package com.valvavex.jiaju.client1582500;

import android.app.Activity;
import android.app.Application;

import com.baidu.mapapi.BMapManager;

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

	private ArrayList<Activity> activities = new ArrayList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	// 记录打开的Activity,退出时统一关闭
	public void registerActivity(Activity activity) {
		if (!activities.contains(activity))
			activities.add(activity);
	}

	public void exitApp() {
		for (Activity activity : activities) {
			if (!activity.isFinishing())
				activity.finish();
		}
		activities.clear();
	}
}
