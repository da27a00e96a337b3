/*
 * Runs on the map activity's handler after the markers load. It centers and zooms the map, builds
 * the marker overlay from the loaded items, and adds a hidden pop-up view that the overlay later
 * moves to a tapped marker.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.valvavex.jiaju.client1582500.CListMapActivity;
import com.valvavex.jiaju.client1582500.R;

final class MapInitTask implements Runnable {
	private MapMarkersLoadTask parent;
	private GeoPoint point;

	MapInitTask(MapMarkersLoadTask parent, GeoPoint point) {
		this.parent = parent;
		this.point = point;
	}

	@Override
	public final void run() {
		CListMapActivity.getMapController(this.parent.activity).setCenter(point);
		CListMapActivity.getMapController(this.parent.activity).setZoom(14);
		CListMapActivity.getMapController(this.parent.activity).enableClick(true);
		CListMapActivity.mapView.setBuiltInZoomControls(true);

		Drawable drawable = this.parent.activity.getResources().getDrawable(R.drawable.map_mark);
		// A drawable draws within its bounds, which start out empty, so they are set to its
		// intrinsic size here.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

		this.parent.activity.itemOverlay = new MapItemOverlay(this.parent.activity, drawable, CListMapActivity.getItems(this.parent.activity),
				CListMapActivity.mapView);
		CListMapActivity.mapView.getOverlays().add(this.parent.activity.itemOverlay);
		// Order matters: the overlay constructor fills pendingItems with one marker per item that
		// has coordinates, so this call must follow its construction.
		this.parent.activity.itemOverlay.addItem(this.parent.activity.pendingItems);

		CListMapActivity.mapView.refresh();

		CListMapActivity.popView = this.parent.activity.getLayoutInflater().inflate(R.layout.map_popview, null);
		CListMapActivity.mapView.addView(CListMapActivity.popView, new MapView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, null, 0));
		CListMapActivity.popView.setVisibility(View.GONE);
	}
}
