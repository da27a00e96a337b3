/*
 * Locate-button listener that posts the location toggle to the activity's handler instead of
 * switching state directly inside the click callback.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListMapActivity;

public final class MapLocateClickListener implements View.OnClickListener {
	final CListMapActivity activity;

	public MapLocateClickListener(CListMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		CListMapActivity.getHandler(this.activity).post(new MapLocateToggleTask(this));
	}
}
