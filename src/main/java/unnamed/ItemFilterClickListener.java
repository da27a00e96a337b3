/*
 * Tapping a category row restarts the list from page 1, so page 3 becomes 1, filtered by that
 * category: the item's action parameter goes into the selected item, reloading is flagged, and the
 * load task starts on a new thread.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListFullActivity;

final class ItemFilterClickListener implements View.OnClickListener {
    private FullListAdapter adapter;
    private ActionCategory item;

	ItemFilterClickListener(FullListAdapter adapter, ActionCategory item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		CListFullActivity.closeMenuBar(adapter.activity);
		
		adapter.activity.page = 1;
		adapter.activity.selectedItem.actionParam = this.item.actionParam;
		CListFullActivity.setReloading(adapter.activity, true);
    	CListFullActivity.showLoadingItem(adapter.activity);
    	new Thread(CListFullActivity.getLoadTask(adapter.activity)).start();
	}
}
