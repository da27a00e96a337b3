/*
 * Gallery tap handler: it looks up the tapped content item in the activity's item list, picks one
 * of its actions and runs it after closing the menu bar.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.valvavex.jiaju.client1582500.CListGalleryActivity;

final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	private GalleryLayout owner;

	GalleryItemClickListener(GalleryLayout owner, CListGalleryActivity activity) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Both checks keep get(position) in range, so an empty list or a position past its end
		// does nothing.
		if ((CListGalleryActivity.getItems(this.owner.activity).size() > 0) && (CListGalleryActivity.getItems((this.owner.activity)).size() > position)) {
			ContentItem item = (ContentItem) CListGalleryActivity.getItems(this.owner.activity).get(position);

			if ((item.actionItems != null) && (item.actionItems.size() > 0)) {
				// The fallback is the first action; the loop replaces it with the first one
				// flagged defaultAction, so the flags on any later entries are ignored.
				ActionItem actionItem = (ActionItem) item.actionItems.get(0);

				for (int i = 0; i < item.actionItems.size(); i++) {
					if (((ActionItem) item.actionItems.get(i)).defaultAction) {
						actionItem = (ActionItem) item.actionItems.get(i);
						break;
					}
				}

				if (actionItem == null) {
					return;
				} else {

					CListGalleryActivity.closeMenuBar(this.owner.activity);

					ActionUtil.perform(this.owner.activity, actionItem);
					return;
				}
			}
		}

		return;

	}
}
