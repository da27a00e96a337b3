/*
 * Hides the shared static menu bar of ContentActivityGroup on any touch; returning false lets the
 * touched view still handle the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.CListActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

final class CListTouchListener implements android.view.View.OnTouchListener
{
	CListTouchListener(CatalogLayout catalogLayout, CListActivity cListActivity)
	{
	}

	public final boolean onTouch(View view, MotionEvent motionevent)
    {
        ContentActivityGroup.menuBar.hide();
        return false;
    }
}
