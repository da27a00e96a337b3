/*
 * Reacts to the album gallery's selection: it updates the 1-based counter label and lets the
 * surrounding views take touches only while the first image is shown.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.valvavex.jiaju.client1582500.AlbumActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

final class AlbumItemSelectedListener implements AdapterView.OnItemSelectedListener {
	private AlbumView albumView;
	
	AlbumItemSelectedListener(AlbumView albumView, AlbumActivity act) {
		this.albumView = albumView;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position,
	long id) {
		// Position is 0-based and the label is not, so position 2 in a list of 5 paths reads
		// "3/5".
		int imageNumber = position + 1;
		// In inner mode the shared group view is switched too, not just the activity's main view.
		if (AlbumActivity.isInnerMode(this.albumView.albumActivity)) {
			if (position == 0) {
				ContentActivityGroup.groupView.setTouchable(true);
				this.albumView.albumActivity.mainview.setTouchable(true);
			} else {
				ContentActivityGroup.groupView.setTouchable(false);
				this.albumView.albumActivity.mainview.setTouchable(false);
			}		
		} else {
			if (position == 0) {
				this.albumView.albumActivity.mainview.setTouchable(true);
			} else {
				this.albumView.albumActivity.mainview.setTouchable(false);
			}
		}
		
		AlbumActivity.getLabel(this.albumView.albumActivity).setText(imageNumber + "/" + AlbumActivity.getImagePaths(this.albumView.albumActivity).length);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}

}
