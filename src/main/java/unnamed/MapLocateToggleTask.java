/*
 * Flips the map activity's locating flag and brings the location client, the compass and the
 * locate button icon in line with the new state.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.CListMapActivity;
import com.valvavex.jiaju.client1582500.R;

final class MapLocateToggleTask implements Runnable {
	private MapLocateClickListener clickListener;

	MapLocateToggleTask(MapLocateClickListener owner) {
		this.clickListener = owner;
	}

	@Override
	public final void run() {
		// The flag is flipped first, so the branch below acts on the new state: a toggle from off
		// to on starts locating.
		CListMapActivity.setLocating(clickListener.activity, !CListMapActivity.isLocating(clickListener.activity));

		if (CListMapActivity.isLocating(clickListener.activity)) {
			// Start and stop are guarded by isStarted, so repeated toggles do not start or stop a
			// client that is already in that state.
			if (!this.clickListener.activity.locationClient.isStarted()) {
				this.clickListener.activity.locationClient.start();
			}

			CListMapActivity.configureLocation(this.clickListener.activity);
			this.clickListener.activity.locationClient.requestLocation();
			this.clickListener.activity.locationOverlay.enableCompass();
			CListMapActivity.getLocateButton(this.clickListener.activity).setBackgroundResource(R.drawable.map_icon_location_on);
		} else {
			if (this.clickListener.activity.locationClient.isStarted()) {
				this.clickListener.activity.locationClient.stop();
			}

			this.clickListener.activity.locationOverlay.disableCompass();
			CListMapActivity.getLocateButton(this.clickListener.activity).setBackgroundResource(R.drawable.map_icon_location_off);
		}
	}
}
