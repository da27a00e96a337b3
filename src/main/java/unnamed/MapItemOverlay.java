/*
 * Marker overlay for the map activity, with one marker per content item that has both coordinates.
 * A first tap on a marker shows its title in a pop-up, and a second tap on the same marker runs
 * the item's action; the activity's selected index links the two taps.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.valvavex.jiaju.client1582500.CListMapActivity;
import com.valvavex.jiaju.client1582500.MapCardActivity;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

public final class MapItemOverlay extends ItemizedOverlay {
	private CListMapActivity activity;
	private ArrayList items;
	private GeoPoint[] points;
	// 有坐标、加了标注的条目，与标注的序号一一对应
	private ArrayList markedItems = new ArrayList();
	private TextView titleView;

	public MapItemOverlay(CListMapActivity activity, Drawable drawable, ArrayList items, MapView mapView) {
		super(drawable, mapView);
		this.activity = activity;
		this.items = items;
		// Slots stay null for items without coordinates, so indexes in this array follow items,
		// not markers.
		this.points = new GeoPoint[items.size()];

		for (int i = 0; i < this.points.length; i++) {
			// Coordinate strings are parsed, scaled by 1E6 and truncated to int, so "31.5" becomes
			// 31500000; an empty string for either coordinate skips the item.
			if (!((ContentItem) items.get(i)).contentObject.mapListItem.longitude.equals("")
					&& !((ContentItem) items.get(i)).contentObject.mapListItem.latitude.equals("")) {
				this.points[i] = new GeoPoint((int) (1E6 * Double.parseDouble(((ContentItem) items.get(i)).contentObject.mapListItem.latitude)),
						(int) (1E6 * Double.parseDouble((((ContentItem) items.get(i)).contentObject.mapListItem.longitude))));
				this.activity.pendingItems.add(new OverlayItem(this.points[i], "", ""));
				this.markedItems.add(items.get(i));
			}
		}

	}

	@Override
	protected final boolean onTap(int index) {
		// A tap on the marker that is already selected acts on it; a tap on any other marker only
		// moves the pop-up there and selects it.
		if (CListMapActivity.getSelected(this.activity) == index) {
			ContentItem item = (ContentItem) this.markedItems.get(CListMapActivity.getSelected(this.activity));
			if ((item.actionItems != null) && (item.actionItems.size() > 0)) {
				// The default is the first action, replaced by the first one flagged
				// defaultAction.
				ActionItem actionItem = (ActionItem) item.actionItems.get(0);

				for (int i = 0; i < item.actionItems.size(); i++) {
					if (((ActionItem) item.actionItems.get(i)).defaultAction) {
						actionItem = (ActionItem) item.actionItems.get(i);
						break;
					}
				}

				if (actionItem == null) {
					return true;
				} else {
					// The selection is cleared so that the next tap on this marker shows the
					// pop-up again.
					CListMapActivity.setSelected(this.activity, -1);
					// Type 16 opens the map card screen with the item's map entry under "mapitem";
					// other types go through ActionUtil.
					if (actionItem.actionType == 16) {
						Intent intent = new Intent(this.activity, MapCardActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						Bundle bundle = new Bundle();
						bundle.putSerializable("mapitem", item.contentObject.mapListItem);
						intent.putExtras(bundle);
						this.activity.startActivity(intent);
					} else {
						ActionUtil.perform(this.activity, actionItem);
					}
					return true;
				}
			}
		} else {
			GeoPoint point = ((OverlayItem) this.activity.pendingItems.get(index)).getPoint();
			CListMapActivity.mapView.updateViewLayout(CListMapActivity.popView, new MapView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, point, 1));
			CListMapActivity.popView.setVisibility(View.VISIBLE);

			this.titleView = (TextView) CListMapActivity.popView.findViewById(R.id.title);
			this.titleView.setText(((ContentItem) this.markedItems.get(index)).contentObject.mapListItem.title);
			CListMapActivity.setSelected(this.activity, index);
		}

		return true;
	}

	@Override
	public final boolean onTap(GeoPoint point, MapView mapView) {
		// Any tap on the map hides the pop-up before the base class handles the tap.
		CListMapActivity.popView.setVisibility(View.GONE);
		return super.onTap(point, mapView);
	}

}
