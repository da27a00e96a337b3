package com.baidu.mapapi.map;

import android.graphics.Canvas;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Stand-in for the Baidu map SDK's Overlay (the SDK can't be had here): a layer MapView.getOverlays() holds,
 * drawn over the map and asked about taps.
 */
public abstract class Overlay {
	protected void draw(Canvas canvas, MapView mapView) {
	}

	/** A tap on the map at this point; true when this layer used it. */
	public boolean onTap(GeoPoint point, MapView mapView) {
		return false;
	}
}
