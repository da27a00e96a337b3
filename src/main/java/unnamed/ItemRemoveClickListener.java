/*
 * Performs a category's first action, so the category must hold at least one item. For action ID
 * 402, or a type 4 category whose first item has uiControl 1, it also removes the category from
 * the activity's extra items. It then sets a new adapter so the row disappears.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListActivity;

final class ItemRemoveClickListener implements View.OnClickListener
{
	private ContentListAdapter owner;

	private ActionCategory item;

	ItemRemoveClickListener(ContentListAdapter owner, ActionCategory item)
	{
		this.owner = owner;

		this.item = item;
	}

	@Override
	public final void onClick(View v)
	{
		CListActivity.closeMenuBar(owner.activity);

		ActionUtil.perform(owner.activity, item.actionItems.get(0));

		if (item.actionItems.get(0).actionId == 402 ||
				(item.actionType == 4 && item.actionItems.get(0).uiControl == 1))
		{
			CListActivity.getExtraItems(owner.activity).remove(item);

			owner.activity.listView.setAdapter(new ContentListAdapter(owner.activity, owner.context));
		}
	}
}
