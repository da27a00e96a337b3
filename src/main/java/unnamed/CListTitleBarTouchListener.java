/*
 * Hides the catalog activity's menu bar when the title bar is touched; returning false leaves the
 * touch unconsumed, so other handling of the event continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.CListActivity;

final class CListTitleBarTouchListener implements android.view.View.OnTouchListener
{
	private CatalogLayout catalogLayout;
	
	CListTitleBarTouchListener(CatalogLayout catalogLayout, CListActivity cListActivity)
	{
		this.catalogLayout = catalogLayout;
	}

    public final boolean onTouch(View v, MotionEvent event)
    {
    	catalogLayout.activity.menuBar.hide();
        return false;
    }
}
