package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.PortalRule;
import unnamed.ActionItem;

// J27：门店地图（CListMapActivity，UIControl 10，showMap=1）：标注、弹出名称、打开门店、定位到我
@RunWith(RobolectricTestRunner.class)
public class CListMapActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	/**
	 * itemOverlay is only set once the places are loaded and turned into markers.
	 */
	static CListMapActivity openMap() throws Exception {
		Intent intent = PortalRule.route("{\"ActionID\":19,\"ActionType\":1,\"UIControl\":10,\"ActionName\":\"门店地图\",\"ZID\":4}");
		assertEquals(CListMapActivity.class.getName(), intent.getComponent().getClassName());
		CListMapActivity a = Robolectric.buildActivity(CListMapActivity.class, intent).setup().get();
		PortalRule.waitUntil(() -> a.itemOverlay != null);
		return a;
	}

	/** 手指点一下地图上的这个像素 */
	static void tap(int x, int y) {
		long t = SystemClock.uptimeMillis();
		CListMapActivity.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		CListMapActivity.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** 点第 i 个标注（标注图片的底边中点对准门店位置） */
	static void tapMarker(CListMapActivity a, int i) {
		// Projects the marker's map point to screen pixels. Going up 4 px puts the tap inside the
		// marker image rather than on its bottom edge.
		Point p = CListMapActivity.mapView.getProjection().toPixels(a.itemOverlay.getItem(i).getPoint(), null);
		tap(p.x, p.y - 4);
	}

	static String popup() {
		View pop = CListMapActivity.popView;
		// Returns "" while the popup is hidden, so a name only matches when the popup is shown.
		return pop.getVisibility() == View.VISIBLE ? ((TextView) pop.findViewById(R.id.title)).getText().toString() : "";
	}

	@Test
	public void showsMarkersPopupThenOpensPlace() throws Exception {
		CListMapActivity a = openMap();
		assertEquals(3, a.itemOverlay.size());

		// 第一次点标注：弹出门店名称；再点一次：打开门店的默认操作
		tapMarker(a, 0);
		assertEquals("天河体验店", popup());
		// A second tap on the same marker opens it instead of popping it up again.
		tapMarker(a, 0);
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(ContentShowActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("&CID=p1", ((ActionItem) open.getSerializableExtra("ActionItem")).actionParam);
	}

	@Test
	public void locatingCentresMapOnMeAmongTheMarkers() throws Exception {
		// 我正站在海珠旗舰店门口
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(23.0960);
		here.setLongitude(113.3170);
		here.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
		CListMapActivity a = openMap();

		a.findViewById(R.id.locationButton).performClick();
		// locationData fills in asynchronously; a latitude of 0 means no fix yet.
		PortalRule.waitUntil(() -> a.locationData.latitude != 0);
		// 23.0960 × 1,000,000 = 23096000, so the map is centred on the fix.
		assertEquals(23096000, CListMapActivity.mapView.getMapCenter().getLatitudeE6());

		// 地图中心（我的位置）正是海珠旗舰店的标注
		tap(CListMapActivity.mapView.getWidth() / 2, CListMapActivity.mapView.getHeight() / 2 - 4);
		assertEquals("海珠旗舰店", popup());
	}

	@Test
	public void placeWithoutCoordinatesGetsNoMarkerAndTheOthersKeepTheirNames() throws Exception {
		// Rewrites the served JSON so the place at 23.0960/113.3170 has empty coordinates.
		rule.restartWith(json -> json.replace("\"Latitude\": \"23.0960\", \"Longitude\": \"113.3170\"", "\"Latitude\": \"\", \"Longitude\": \"\"")).listen(80);
		CListMapActivity a = openMap();
		// Three places, one without coordinates, leaves two markers.
		assertEquals(2, a.itemOverlay.size());
		// Index 1 still carries its own name, so names don't shift when a place is skipped.
		tapMarker(a, 1);
		assertEquals("深圳南山店", popup());
	}
}
