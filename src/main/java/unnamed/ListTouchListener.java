/*
 * Hides the full list activity's menu bar when the list is touched outside group mode; returning
 * false leaves scrolling and taps to the list.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.CListFullActivity;

final class ListTouchListener implements View.OnTouchListener
{
	private CListFullLayout ui;
	
	ListTouchListener(CListFullLayout ui, CListFullActivity activity)
	{
		this.ui = ui;
	}
	
	public final boolean onTouch(View v, MotionEvent event)
    {
		ui.activity.menuBar.hide();
        return false;
    }
}
