/*
 * Location callback for the map: it copies each fix into the activity's location data, pushes that
 * data to the location overlay, redraws the map and animates to the new position.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.valvavex.jiaju.client1582500.CListMapActivity;

/**
 * Implements MapView location listeners.
 */
public final class MapLocationListener implements BDLocationListener {
	private CListMapActivity activity;

	public MapLocationListener(CListMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceiveLocation(BDLocation location) {
		// A null fix is ignored, which leaves the previous position shown.
		if (location == null) {
			return;
		}

		this.activity.locationData.latitude = location.getLatitude();
		this.activity.locationData.longitude = location.getLongitude();
		this.activity.locationData.accuracy = location.getRadius();
		this.activity.locationData.direction = location.getDerect();

		this.activity.locationOverlay.setData(this.activity.locationData);
		CListMapActivity.mapView.refresh();
		// Degrees are scaled by 1e6 and truncated for GeoPoint, so 31.5 becomes 31500000; message
		// 1 from the activity's handler is passed along with the animation.
		CListMapActivity.getMapController(this.activity).animateTo(
				new GeoPoint((int) (this.activity.locationData.latitude * 1e6), (int) (this.activity.locationData.longitude * 1e6)),
				CListMapActivity.getHandler(this.activity).obtainMessage(1));
	}

	@Override
	public final void onReceivePoi(BDLocation location) {

	}
}
