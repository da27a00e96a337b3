/*
 * Click on a category label: closes the menu bar, makes the label's ActionItem the selection,
 * resets to page 1 and triggers a load through the activity.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListGalleryActivity;

final class LabelClickListener3 implements
		android.view.View.OnClickListener {

	private LabelListAdapter2 adapter;
	private ActionItem item;

	LabelClickListener3(LabelListAdapter2 adapter, ActionItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view) {
		CListGalleryActivity.closeMenuBar(adapter.activity);
		adapter.activity.selectedItem = item;
		adapter.activity.page = 1;
		CListGalleryActivity.triggerLoad(adapter.activity, adapter.context);

	}

}
