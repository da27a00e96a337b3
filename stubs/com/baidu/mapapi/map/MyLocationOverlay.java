package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Stand-in for the Baidu map SDK's MyLocationOverlay (the SDK can't be had here): draws the LocationData it is given
 * as a dot with its accuracy circle.
 */
public class MyLocationOverlay extends Overlay {
	private MapView mapView;
	private LocationData data;
	private boolean compass = false;

	public MyLocationOverlay(MapView mapView) {
		this.mapView = mapView;
	}

	public void setData(LocationData data) {
		this.data = data;
		mapView.refresh();
	}

	public LocationData getMyLocation() {
		return data;
	}

	public boolean enableCompass() {
		compass = true;
		return true;
	}

	public void disableCompass() {
		compass = false;
	}

	public boolean isCompassEnable() {
		return compass;
	}

	@Override
	protected void draw(Canvas canvas, MapView mapView) {
		if (data == null || (data.latitude == 0 && data.longitude == 0))
			return;
		Point p = mapView.getProjection().toPixels(new GeoPoint((int) (data.latitude * 1e6), (int) (data.longitude * 1e6)), null);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.argb(0x40, 0x30, 0x60, 0xff));
		// 精度 (米) 换算为像素: 赤道上每度约 111320 米
		float radius = (float) (data.accuracy / 111320.0 * 1e6 * 256.0 * Math.pow(2, mapView.getZoomLevel()) / 360e6);
		canvas.drawCircle(p.x, p.y, Math.max(radius, 8), paint);
		paint.setColor(Color.rgb(0x30, 0x60, 0xff));
		canvas.drawCircle(p.x, p.y, 6, paint);
	}
}
