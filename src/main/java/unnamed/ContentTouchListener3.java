/*
 * Hides the shared ContentActivityGroup menu bar when the list is touched in group mode; returning
 * false lets the list still scroll and take taps.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.CListFullActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

final class ContentTouchListener3 implements View.OnTouchListener
{
	ContentTouchListener3(CListFullLayout ui, CListFullActivity activity) {}

	public final boolean onTouch(View v, MotionEvent event)
    {
		ContentActivityGroup.menuBar.hide();
        return false;
    }
}
