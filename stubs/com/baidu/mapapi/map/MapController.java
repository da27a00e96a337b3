package com.baidu.mapapi.map;

import android.os.Message;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Stand-in for the Baidu map SDK's MapController (the SDK can't be had here): moves and zooms the MapView.
 */
public class MapController {
	private MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void setCenter(GeoPoint point) {
		mapView.center = point;
		mapView.requestLayout();
		mapView.refresh();
	}

	public int setZoom(int zoom) {
		mapView.zoom = Math.max(3, Math.min(19, zoom));
		mapView.requestLayout();
		mapView.refresh();
		return mapView.zoom;
	}

	public void enableClick(boolean enable) {
		mapView.clickEnabled = enable;
	}

	/** No animation on the blank map: moves at once, then sends the message if one is given. */
	public void animateTo(GeoPoint point, Message message) {
		setCenter(point);
		if (message != null)
			message.sendToTarget();
	}
}
