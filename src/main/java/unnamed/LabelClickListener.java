/*
 * Makes the clicked catalog label the activity's selected item, resets paging to page 1, triggers
 * a reload, and then closes the menu bar.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListActivity;

final class LabelClickListener implements View.OnClickListener
{
	private CatalogAdapter adapter;

	private ActionItem action;

	LabelClickListener(CatalogAdapter adapter, ActionItem action)
	{
		this.adapter = adapter;

		this.action = action;
	}

	@Override
	public final void onClick(View v)
	{
		adapter.activity.selectedItem = action;
		adapter.activity.page = 1;

		CListActivity.triggerLoad(adapter.activity, adapter.context);

		CListActivity.closeMenuBar(adapter.activity);
	}
}
