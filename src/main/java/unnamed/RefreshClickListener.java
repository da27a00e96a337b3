/*
 * Reloads the full catalog list when the menu's refresh row is clicked, by calling
 * CListFullActivity.triggerLoad with the adapter's context.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListFullActivity;

final class RefreshClickListener implements View.OnClickListener
{
	private CatalogMenuAdapter adapter;
	
	RefreshClickListener(CatalogMenuAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	public final void onClick(View v)
	{
		CListFullActivity.triggerLoad(adapter.activity, adapter.context);
	}
}
