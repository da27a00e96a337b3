/*
 * Handles a click on a category row by closing the activity's menu bar and then opening a chooser
 * that lists the category's action items, each of which runs its action when picked.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListActivity;

final class ActionItemClickListener2 implements View.OnClickListener
{
	private ContentListAdapter owner;

	private ActionCategory item;

	ActionItemClickListener2(ContentListAdapter owner, ActionCategory item)
	{
		this.owner = owner;

		this.item = item;
	}

	@Override
	public final void onClick(View v)
	{
		CListActivity.closeMenuBar(owner.activity);

		ActionUtil.showActionChooser(owner.activity, item.actionItems);
	}
}
