/*
 * Handles a tap on a full list category row: it closes the menu bar and runs the category's first
 * action. For certain actions it also removes the category from the activity's extra items and
 * rebuilds the list adapter.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListFullActivity;

final class FullListItemClickListener implements View.OnClickListener
{
	private FullListAdapter adapter;
	private ActionCategory category;
	
	FullListItemClickListener(FullListAdapter adapter, ActionCategory item)
	{
		this.adapter = adapter;
		this.category = item;
	}
	
	public final void onClick(View v)
    {
    	CListFullActivity.closeMenuBar(adapter.activity);
    	// Only the first action item is used; an empty actionItems list throws here.
    	ActionUtil.perform(adapter.activity, category.actionItems.get(0));
    	
		// Some entries are consumed once opened and are dropped from the list
		if(category.actionItems.get(0).actionId == 402 || (category.actionType == 4 && category.actionItems.get(0).uiControl == 1))
		{
			CListFullActivity.getExtraItems(adapter.activity).remove(category);
			// A new FullListAdapter is set so the list redraws without the removed category.
			adapter.activity.listView.setAdapter(new FullListAdapter(adapter.activity, adapter.context));
		}
    }
}
