/*
 * Draws only a flat background colour plus its overlays and fetches no map tiles, unlike the Baidu
 * SDK's MapView, which renders map tiles. Touch handling here is limited to taps passed to
 * overlays.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's MapView (the SDK and its tile servers can't be had here).
 * A plain Android ViewGroup, so the map layout inflates: it keeps a centre and zoom, draws its overlays
 * (markers, my location) on a blank map, places child views at map points and hands taps to the overlays.
 */
public class MapView extends ViewGroup {
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);
	private final Projection projection = new Projection(this);
	GeoPoint center = new GeoPoint(39915000, 116404000);
	int zoom = 12;
	boolean clickEnabled = true;
	private boolean builtInZoomControls = false;
	private float downX, downY;

	public MapView(Context context) {
		super(context);
		setWillNotDraw(false);
		setBackgroundColor(Color.rgb(0xee, 0xea, 0xe0));
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		setBackgroundColor(Color.rgb(0xee, 0xea, 0xe0));
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public Projection getProjection() {
		return projection;
	}

	public GeoPoint getMapCenter() {
		return center;
	}

	public int getZoomLevel() {
		return zoom;
	}

	/**
	 * The flag is stored but no zoom buttons ever appear, unlike the SDK, which shows built-in
	 * zoom controls when this is on.
	 */
	public void setBuiltInZoomControls(boolean on) {
		builtInZoomControls = on;
	}

	public void refresh() {
		postInvalidate();
	}

	public void onPause() {
	}

	public void onResume() {
		refresh();
	}

	public void destroy() {
		overlays.clear();
		removeAllViews();
	}

	public void onSaveInstanceState(Bundle outState) {
		outState.putInt("mapview.lat", center.getLatitudeE6());
		outState.putInt("mapview.lon", center.getLongitudeE6());
		outState.putInt("mapview.zoom", zoom);
	}

	public void onRestoreInstanceState(Bundle state) {
		if (state != null && state.containsKey("mapview.zoom")) {
			center = new GeoPoint(state.getInt("mapview.lat"), state.getInt("mapview.lon"));
			zoom = state.getInt("mapview.zoom");
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (Overlay overlay : new ArrayList<Overlay>(overlays))
			overlay.draw(canvas, this);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			downY = event.getY();
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
			if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop && clickEnabled) {
				GeoPoint point = projection.fromPixels((int) event.getX(), (int) event.getY());
				// 最上层的图层先处理点击
				for (int i = overlays.size() - 1; i >= 0; i--)
					if (overlays.get(i).onTap(point, this))
						break;
			}
			return true;
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
			int x = 0, y = 0, gravity = Gravity.LEFT | Gravity.TOP;
			if (child.getLayoutParams() instanceof LayoutParams) {
				LayoutParams lp = (LayoutParams) child.getLayoutParams();
				if (lp.point != null) {
					android.graphics.Point p = projection.toPixels(lp.point, null);
					x = p.x;
					y = p.y;
					gravity = lp.alignment;
				}
			}
			int hor = gravity & Gravity.HORIZONTAL_GRAVITY_MASK, ver = gravity & Gravity.VERTICAL_GRAVITY_MASK;
			if (hor == Gravity.CENTER_HORIZONTAL)
				x -= w / 2;
			else if (hor == Gravity.RIGHT)
				x -= w;
			// 未指定竖直对齐时, 视图底边对准该点 (在标记上方)
			if (ver == Gravity.CENTER_VERTICAL)
				y -= h / 2;
			else if (ver != Gravity.TOP)
				y -= h;
			child.layout(x, y, x + w, y + h);
		}
	}

	/** Places a child view at a map point; alignment is a Gravity relative to that point. */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public GeoPoint point;
		public int alignment;

		public LayoutParams(int width, int height, GeoPoint point, int alignment) {
			super(width, height);
			this.point = point;
			this.alignment = alignment;
		}
	}
}
