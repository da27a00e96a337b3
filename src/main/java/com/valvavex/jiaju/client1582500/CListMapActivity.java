/*
 * Shows a map for an action item whose uiControl is 10, with a my-location layer and markers
 * loaded on a background thread. onCreate reads the ActionItem and InnerMode extras. In inner mode
 * it hides the header and uses the content group's shared menu bar; otherwise it wires back and
 * menu buttons to a local menu bar. It then makes sure the application's shared map manager exists
 * and builds the map controller, location client, location overlay and locate button before
 * starting MapMarkersLoadTask. Static accessors let listener and task classes reach private state
 * such as items, selected and the locating flag. Lifecycle methods forward pause, resume, state
 * saving and destruction to the map view, and onDestroy also stops the location client and
 * releases the shared manager.
 */
package com.valvavex.jiaju.client1582500;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.nd.analytics.NdAnalytics;
import com.valvavex.jiaju.client1582500.view.BaseMenuBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionItem;
import unnamed.AppHelper;
import unnamed.CloseClickListener2;
import unnamed.MapGeneralListener;
import unnamed.MapItemOverlay;
import unnamed.MapLocateClickListener;
import unnamed.MapLocationListener;
import unnamed.MapMarkersLoadTask;
import unnamed.MapMenuClickListener;
import unnamed.PageDetail;

public class CListMapActivity extends Activity {

	private RelativeLayout headerLayout;
	private ImageView backButton;
	private ImageView menuButton;
	
	public BaseMenuBar menuBar;
	
	private Handler handler = new Handler();
	
	public PageDetail dataHolder = new PageDetail();
	public ActionItem actionItem;
	
	private ArrayList items = new ArrayList();
	
	/**
	 * Static fields; every onCreate overwrites mapView, so it points at the most recently created
	 * map screen's view.
	 */
	public static View popView = null;
	public static MapView mapView = null;
	private MapController mapController = null;
	public MapItemOverlay itemOverlay = null;

	/**
	 * Stays -1 until setSelected is called.
	 */
	private int selected = -1;
	public LocationClient locationClient;
	/**
	 * Built at field initialisation, before onCreate runs; it is registered with the location
	 * client in onCreate.
	 */
	private MapLocationListener locationListener = new MapLocationListener(this);
	public MyLocationOverlay locationOverlay = null;
	public LocationData locationData = null;
	
	/**
	 * Taken from the InnerMode extra, false when the extra is absent.
	 */
	private boolean innerMode = false;
	
	private boolean locating = false;
	
	public List pendingItems = new ArrayList();
	
	private ImageView locateButton;
	
	/**
	 * Returns the stored value.
	 */
	public static int setSelected(CListMapActivity activity, int value) {
		activity.selected = value;
		return value;
	}

	public static ArrayList setItems(CListMapActivity activity, ArrayList value) {
		activity.items = value;
		return value;
	}

	public static boolean isLocating(CListMapActivity activity) {
		return activity.locating;
	}
	
	public static boolean setLocating(CListMapActivity activity, boolean value) {
		activity.locating = value;
		return value;
	}
	
	/**
	 * Needs locationClient, which onCreate creates; called before that, the last line throws a
	 * NullPointerException.
	 */
	public static void configureLocation(CListMapActivity activity) {
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true); // 打开 GPS
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setScanSpan(5000); // 设置发起定位请求的间隔时间为 5000ms
		option.setPriority(0);
		option.disableCache(true);
		activity.locationClient.setLocOption(option);
	}
	
	public static ImageView getLocateButton(CListMapActivity activity) {
		return activity.locateButton;
	}
	
	public static Handler getHandler(CListMapActivity activity) {
		return activity.handler;
	}
	
	public static ArrayList getItems(CListMapActivity activity) {
		return activity.items;
	}
	
	public static MapController getMapController(CListMapActivity activity) {
		return activity.mapController;
	}
	
	public static int getSelected(CListMapActivity activity) {
		return activity.selected;
	}
	
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		if (getString(R.string.AnalyticsType).equals("2"))
			AppHelper.onAppCreate(this);

		MyApplication.instance.registerActivity(this);

		setContentView(R.layout.map);

		actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		
		if(actionItem == null || actionItem.uiControl != 10)
			finish();
		
		innerMode = getIntent().getBooleanExtra("InnerMode", false);
		
		headerLayout = (RelativeLayout) findViewById(R.id.listHeader);
		backButton = (ImageView) findViewById(R.id.btn_left);
		menuButton = (ImageView) findViewById(R.id.btn_menu);
		
		backButton.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
		
		menuBar = (BaseMenuBar) findViewById(R.id.menubar);

		// Inner mode hides the header and gives the content group's static menu bar this activity
		// as its adapter owner; otherwise the local header, buttons and menu bar are used.
		if(innerMode) {
			headerLayout.setVisibility(View.GONE);
			ContentActivityGroup.menuBar.setlistAdapter(this, null);
		}
		else {
		
			headerLayout.setVisibility(View.VISIBLE);
		
			backButton.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
			
			backButton.setOnClickListener(new CloseClickListener2(this));
			menuButton.setOnClickListener(new MapMenuClickListener(this));
			
			menuBar.setlistAdapter(this, null);
		}
		
		MyApplication app = (MyApplication) this.getApplication();

		// The manager lives on the application object and is shared across map screens. It is
		// created with the app's map key only when absent, and onDestroy sets it back to null.
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(getApplication());
			app.mapManager.init(app.mapKey, new MapGeneralListener());
		}

		mapView = (MapView) findViewById(R.id.bmapView);
		mapController = mapView.getController();
		
		locateButton = (ImageView) findViewById(R.id.locationButton);
		
		
		// The listener is registered here, but the client is neither configured nor started in
		// onCreate.
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(locationListener);

		// 定位图层初始化
		locationOverlay = new MyLocationOverlay(mapView);
		// 设置定位数据
		locationData = new LocationData();
		
		locationOverlay.setData(locationData);			
		// 添加定位图层
		mapView.getOverlays().add(locationOverlay);
		// Redraws the map with the location overlay just added.
		mapView.refresh();

		locateButton.setOnClickListener(new MapLocateClickListener(this));
		
		// Markers load off the main thread, with the task holding this activity.
		new Thread(new MapMarkersLoadTask(this)).start();
	}
	
	protected void onPause() {

		if (getString(R.string.AnalyticsType).equals("1"))
			NdAnalytics.onStopSession(this);
		else if (getString(R.string.AnalyticsType).equals("2"))
			AppHelper.onAppPause(this);
		
		// Analytics and the map view's pause run before super.onPause, and onResume resumes the
		// map view before super.onResume.
		mapView.onPause();

		super.onPause();
	}

	@Override
	protected void onResume() {
		if (getString(R.string.AnalyticsType).equals("1"))
			NdAnalytics.onStartSession(this);
		else if (getString(R.string.AnalyticsType).equals("2"))
			AppHelper.onAppResume(this);

		mapView.onResume();

		super.onResume();
	}
	
	 @Override
	 protected void onDestroy(){
		 
		 if (getString(R.string.AnalyticsType).equals("2"))
			 super.onDestroy();
		 
		 // Null check covers the case where onCreate did not reach the client's creation.
		 if(locationClient != null)
			 locationClient.stop();
		 
		 mapView.destroy();
		 
			MyApplication app = (MyApplication) this.getApplication();

			// After this, the next map screen's onCreate builds and initialises a new manager.
			if (app.mapManager != null) {
				app.mapManager.destroy();
				app.mapManager = null;
			}

		super.onDestroy();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Map view state is written into the same bundle after the activity's own state and read
		// back in onRestoreInstanceState.
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		mapView.onRestoreInstanceState(savedInstanceState);
	}	
}
