package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Stand-in for the Baidu map SDK's Projection (the SDK can't be had here): map point to view pixel and back,
 * a flat projection around the MapView's centre, 256 pixels for the whole world at zoom 0.
 */
public class Projection {
	private MapView mapView;

	Projection(MapView mapView) {
		this.mapView = mapView;
	}

	private double pixelsPerE6() {
		return 256.0 * Math.pow(2, mapView.zoom) / 360e6;
	}

	public Point toPixels(GeoPoint point, Point out) {
		if (out == null)
			out = new Point();
		double s = pixelsPerE6();
		out.x = (int) Math.round(mapView.getWidth() / 2.0 + (point.getLongitudeE6() - mapView.center.getLongitudeE6()) * s);
		out.y = (int) Math.round(mapView.getHeight() / 2.0 - (point.getLatitudeE6() - mapView.center.getLatitudeE6()) * s);
		return out;
	}

	public GeoPoint fromPixels(int x, int y) {
		double s = pixelsPerE6();
		return new GeoPoint((int) Math.round(mapView.center.getLatitudeE6() - (y - mapView.getHeight() / 2.0) / s),
				(int) Math.round(mapView.center.getLongitudeE6() + (x - mapView.getWidth() / 2.0) / s));
	}
}
