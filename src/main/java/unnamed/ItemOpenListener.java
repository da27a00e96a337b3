/*
 * Opens a content row by running one of its actions after closing the menu bar. It picks the first
 * action marked defaultAction, else the first action, so for A, B (default), C it runs B; with no
 * actions nothing happens.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListFullActivity;

final class ItemOpenListener implements View.OnClickListener {
    private FullListAdapter2 adapter;
    private ContentItem listData;

	ItemOpenListener(FullListAdapter2 adapter, ContentItem listData) {
		this.adapter = adapter;
		this.listData = listData;
	}

	@Override
	public final void onClick(View v) {
		if (listData.actionItems != null && listData.actionItems.size() > 0) {
			ActionItem action = (ActionItem) listData.actionItems.get(0);
			
			for (int i = 0; i < listData.actionItems.size(); i++) {
				if (((ActionItem) listData.actionItems.get(i)).defaultAction) {
					action = (ActionItem) listData.actionItems.get(i);
					break;
				}
			}
			
			if (action != null) {
				CListFullActivity.closeMenuBar(adapter.activity);
            	ActionUtil.perform(adapter.activity, action);
			}
		}
	}
}
