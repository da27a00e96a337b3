/*
 * Hosts an AlbumView built around this activity and keeps its gallery, adapter, caption label,
 * image paths and inner-mode flag in private fields. Other classes that receive the activity store
 * and read those fields through the static setters and getters, and each setter returns the value
 * it stored. onCreate, onPause and onResume report to the analytics library chosen by the
 * AnalyticsType resource.
 */
package com.valvavex.jiaju.client1582500;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Gallery;
import android.widget.TextView;

import com.nd.analytics.NdAnalytics;

import unnamed.AppHelper;
import unnamed.AlbumView;
import unnamed.AlbumAdapter;

public class AlbumActivity extends BaseActivity {

	/**
	 * These fields stay null until set through the static setters.
	 */
	private Gallery gallery;
	private AlbumAdapter adapter;
	private boolean innerMode = false;
	private String[] imagePaths;
	private TextView label;
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onAppCreate(this);
		}
		// Registers the activity with the application object, then replaces the base view's
		// children with the AlbumView.
		MyApplication.instance.registerActivity(this);
		mainview.removeAllViews();
		mainview.addView(new AlbumView(this, this));
	}

	@Override
	protected void onPause(){
		super.onPause();
		// "1" stops the NdAnalytics session and "2" calls AppHelper.onAppPause; any other value
		// records nothing.
		if (getString(R.string.AnalyticsType).equals("1")) {
			NdAnalytics.onStopSession(this);
		}else if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onAppPause(this);
		}
	}
	
	@Override
	protected void onResume(){	
		super.onResume();
		if (getString(R.string.AnalyticsType).equals("1")) {
			NdAnalytics.onStartSession(this);
		}else if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onAppResume(this);
		}
	}

	/**
	 * Returning the stored gallery lets a caller assign and use it in one expression.
	 */
	public static Gallery setGallery(AlbumActivity activity, Gallery g) {
		activity.gallery = g;
		return activity.gallery;
	}

	public static TextView setLabel(AlbumActivity activity, TextView label) {
		activity.label = label;
		return activity.label;
	}

	public static AlbumAdapter setAdapter(AlbumActivity activity, AlbumAdapter a) {
		activity.adapter = a;
		return activity.adapter;
	}

	public static boolean isInnerMode(AlbumActivity activity) {
		return activity.innerMode;
	}

	public static boolean setInnerMode(AlbumActivity activity, boolean innerMode) {
		activity.innerMode = innerMode;
		return activity.innerMode;
	}

	public static String[] setImagePaths(AlbumActivity activity, String[] imagePaths) {
		activity.imagePaths = imagePaths;
		return activity.imagePaths;
	}

	public static Gallery getGallery(AlbumActivity activity) {
		return activity.gallery;
	}

	public static String[] getImagePaths(AlbumActivity activity) {
		return activity.imagePaths;
	}

	public static TextView getLabel(AlbumActivity activity) {
		return activity.label;
	}

	public static AlbumAdapter getAdapter(AlbumActivity activity) {
		return activity.adapter;
	}

}
