/*
 * Background load of map markers: it fetches page 1 of the list, stores its items and posts
 * MapInitTask centered on the first item.
 */
package unnamed;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.valvavex.jiaju.client1582500.CListMapActivity;

/**
 * Loads the marker points.
 */
public final class MapMarkersLoadTask implements Runnable {
	final CListMapActivity activity;

	public MapMarkersLoadTask(CListMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			this.activity.dataHolder = AppHelper.loadList(this.activity, this.activity.actionItem, 1, 0, false);

			// A failed status leaves the map uninitialized and shows no message.
			if (this.activity.dataHolder.statusInfo.success) {

				CListMapActivity.setItems(this.activity, this.activity.dataHolder.cItems);

				// The first item's coordinates become the initial center; an empty list or a blank
				// coordinate throws, the exception is printed below, and no map setup is posted.
				int latitude = (int) (1E6 * Double.parseDouble(((ContentItem) CListMapActivity.getItems(this.activity).get(0)).contentObject.mapListItem.latitude));
				int longitude = (int) (1E6 * Double.parseDouble(((ContentItem) CListMapActivity.getItems(this.activity).get(0)).contentObject.mapListItem.longitude));
				GeoPoint point = new GeoPoint(latitude, longitude);

				CListMapActivity.getHandler(this.activity).post(new MapInitTask(this, point));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
