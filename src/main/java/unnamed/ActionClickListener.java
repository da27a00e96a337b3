/*
 * Handles a click on a category row: closes the menu bar, resets paging to page 1, and copies the
 * category's action parameter onto the selected item. It then shows the loading row and runs the
 * activity's load task on a new thread.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListActivity;

final class ActionClickListener implements View.OnClickListener
{
	private ContentListAdapter owner;

	private ActionCategory item;

	ActionClickListener(ContentListAdapter owner, ActionCategory item)
	{
		this.owner = owner;

		this.item = item;
	}

	@Override
	public final void onClick(View v)
	{
		CListActivity.closeMenuBar(owner.activity);


		owner.activity.page = 1;

		owner.activity.selectedItem.actionParam = item.actionParam;

		CListActivity.setReloading(owner.activity, true);

		CListActivity.showLoadingItem(owner.activity);

		// 加载数据
		new Thread(CListActivity.getLoadTask(owner.activity)).start();
	}
}
