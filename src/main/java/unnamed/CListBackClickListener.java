/*
 * Finishes the activity held by the CatalogLayout it was built with when its view is clicked,
 * closing the catalog list screen.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListActivity;

final class CListBackClickListener implements android.view.View.OnClickListener
{
	private CatalogLayout catalogLayout;
	
	CListBackClickListener(CatalogLayout catalogLayout, CListActivity cListActivity)
	{
		this.catalogLayout = catalogLayout;
	}

    public final void onClick(View v)
    {
        catalogLayout.activity.finish();
    }
}
