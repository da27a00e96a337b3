/*
 * Gallery selection handler. Touch on the main view, and also on the shared group view when
 * inGroup is set, is enabled only at position 0. Selecting the last loaded item starts a
 * background load of the next page.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.valvavex.jiaju.client1582500.CListGalleryActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

final class GalleryItemSelectListener implements AdapterView.OnItemSelectedListener {
	private GalleryLayout owner;

	GalleryItemSelectListener(GalleryLayout owner, CListGalleryActivity activity) {
		this.owner = owner;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (this.owner.activity.inGroup) {
			if (position == 0) {
				ContentActivityGroup.groupView.setTouchable(true);
				this.owner.activity.mainview.setTouchable(true);
			} else {
				ContentActivityGroup.groupView.setTouchable(false);
				this.owner.activity.mainview.setTouchable(false);
			}

		} else {
			if (position == 0) {
				this.owner.activity.mainview.setTouchable(true);
			} else {
				this.owner.activity.mainview.setTouchable(false);
			}

		}

		// For example, with ten items per page on page 1, selecting position 9 (10*1-1) starts
		// loading page 2, but only while more pages remain and no load is running.
		if (((this.owner.activity.pageDetail.cItems.size() * this.owner.activity.page) - 1) == position && this.owner.activity.page < this.owner.activity.pageCount && !this.owner.activity.loadRunning) {
			CListGalleryActivity.setReloading(this.owner.activity, false);

			this.owner.activity.page++;

			(new Thread(CListGalleryActivity.getLoadTask(this.owner.activity))).start();
		}

	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {

	}

}
