package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's ItemizedOverlay (the SDK can't be had here): keeps the markers the app adds,
 * draws them with the marker drawable (bottom centre on the point) and hands a tap on a marker back through onTap(index).
 */
public class ItemizedOverlay extends Overlay {
	protected Drawable marker;
	protected MapView mapView;
	private final List<OverlayItem> items = new ArrayList<OverlayItem>();

	public ItemizedOverlay(Drawable marker, MapView mapView) {
		this.marker = marker;
		this.mapView = mapView;
	}

	public void addItem(OverlayItem item) {
		items.add(item);
		mapView.refresh();
	}

	public void addItem(List list) {
		for (Object item : list)
			items.add((OverlayItem) item);
		mapView.refresh();
	}

	public OverlayItem getItem(int index) {
		return items.get(index);
	}

	public int size() {
		return items.size();
	}

	public boolean removeAll() {
		items.clear();
		mapView.refresh();
		return true;
	}

	/** A marker was tapped. */
	protected boolean onTap(int index) {
		return false;
	}

	/** The marker under the point gets onTap(index); the last added one wins when markers overlap. */
	@Override
	public boolean onTap(GeoPoint point, MapView mapView) {
		Point tap = mapView.getProjection().toPixels(point, null);
		for (int i = items.size() - 1; i >= 0; i--) {
			if (markerBounds(items.get(i), mapView).contains(tap.x, tap.y))
				return onTap(i);
		}
		return false;
	}

	private Rect markerBounds(OverlayItem item, MapView mapView) {
		Point p = mapView.getProjection().toPixels(item.getPoint(), null);
		int w = Math.max(marker.getBounds().width(), 1), h = Math.max(marker.getBounds().height(), 1);
		return new Rect(p.x - w / 2, p.y - h, p.x + w - w / 2, p.y);
	}

	@Override
	protected void draw(Canvas canvas, MapView mapView) {
		for (OverlayItem item : items) {
			Rect r = markerBounds(item, mapView);
			Rect old = marker.copyBounds();
			marker.setBounds(r);
			marker.draw(canvas);
			marker.setBounds(old);
		}
	}
}
