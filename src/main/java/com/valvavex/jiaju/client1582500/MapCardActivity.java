/*
 * Shows the detail card for one map place. onCreate takes the PlaceInfo passed as "mapitem", fills
 * mainview with a MapCardInfoLayout, then runs MapCardLoadTask with the current image size. The
 * view fields are private and reachable from other classes only through the static getters and
 * setters; each setter returns the value it stored. scaleImage exposes resizeImage in the same
 * way.
 */
package com.valvavex.jiaju.client1582500;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.analytics.NdAnalytics;

import unnamed.AppHelper;
import unnamed.MapCardInfoLayout;
import unnamed.MapCardLoadTask;
import unnamed.PlaceInfo;

// 地图标注的详细信息卡片(图片,名称,交通,地址,电话)
public class MapCardActivity extends BaseActivity {

	private PlaceInfo mapItem;
	private ImageView image;
	private TextView nameText;
	private TextView vehicleText;
	private TextView addressText;
	private TextView phoneText;
	private RelativeLayout phoneLayout;
	private int imageWidth;
	private int imageHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onAppCreate(this);
		}
		MyApplication.instance.registerActivity(this);
		// Null if the extra is missing; the cast throws if the extra holds another Serializable
		// type.
		mapItem = (PlaceInfo) getIntent().getSerializableExtra("mapitem");
		mainview.removeAllViews();
		mainview.addView(new MapCardInfoLayout(this, this));
		// run() is called directly, so the task runs synchronously on the UI thread before
		// onCreate returns. imageWidth and imageHeight are passed as they stand at that moment,
		// which is 0 unless resizeImage has already run.
		new MapCardLoadTask(this, imageWidth, imageHeight).run();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getString(R.string.AnalyticsType).equals("1")) {
			NdAnalytics.onStartSession(this);
		} else if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onAppResume(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (getString(R.string.AnalyticsType).equals("1")) {
			NdAnalytics.onStopSession(this);
		} else if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onAppPause(this);
		}
	}

	// 图片宽为屏幕的1/3, 高为宽的3/4; 同时作为图片服务的缩放尺寸
	private void resizeImage() {
		// Example: screenWidth 720 gives 240 × 180. Integer division drops remainders; for
		// example, 1000 gives 333 and then 249.
		imageWidth = screenWidth / 3;
		imageHeight = imageWidth * 3 / 4;
		ViewGroup.LayoutParams lp = image.getLayoutParams();
		lp.width = imageWidth;
		lp.height = imageHeight;
		image.setLayoutParams(lp);
	}

	public static void scaleImage(MapCardActivity activity) {
		activity.resizeImage();
	}

	public static PlaceInfo getMapItem(MapCardActivity activity) {
		return activity.mapItem;
	}

	public static ImageView getImage(MapCardActivity activity) {
		return activity.image;
	}

	public static ImageView setImage(MapCardActivity activity, ImageView value) {
		activity.image = value;
		return value;
	}

	public static TextView getNameText(MapCardActivity activity) {
		return activity.nameText;
	}

	public static TextView setNameText(MapCardActivity activity, TextView value) {
		activity.nameText = value;
		return value;
	}

	public static TextView getVehicleText(MapCardActivity activity) {
		return activity.vehicleText;
	}

	public static TextView setVehicleText(MapCardActivity activity, TextView value) {
		activity.vehicleText = value;
		return value;
	}

	public static TextView getAddressText(MapCardActivity activity) {
		return activity.addressText;
	}

	public static TextView setAddressText(MapCardActivity activity, TextView value) {
		activity.addressText = value;
		return value;
	}

	public static TextView getPhoneText(MapCardActivity activity) {
		return activity.phoneText;
	}

	public static TextView setPhoneText(MapCardActivity activity, TextView value) {
		activity.phoneText = value;
		return value;
	}

	public static RelativeLayout getPhoneLayout(MapCardActivity activity) {
		return activity.phoneLayout;
	}

	public static RelativeLayout setPhoneLayout(MapCardActivity activity, RelativeLayout value) {
		activity.phoneLayout = value;
		return value;
	}
}
