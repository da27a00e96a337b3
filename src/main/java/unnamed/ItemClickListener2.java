/*
 * Starts the action of the menu row's ActionItem through ActionUtil.start2, with the adapter's
 * context, when the row is clicked.
 */
package unnamed;

import android.view.View;

final class ItemClickListener2 implements View.OnClickListener
{
	private CatalogMenuAdapter adapter;
	private ActionItem item;
	
	ItemClickListener2(CatalogMenuAdapter adapter, ActionItem item)
	{
		this.adapter = adapter;
		this.item = item;
	}
	
	public final void onClick(View v)
	{
		ActionUtil.start2(adapter.context, item);
	}
}
