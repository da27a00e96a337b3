/*
 * In inner mode, any touch on the content area hides the shared ContentActivityGroup menu bar.
 * Returning false lets the touch continue to the view's normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ActionActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

final class ContentGroupTouchListener implements View.OnTouchListener
{    
    ContentGroupTouchListener(ActionView actionView, ActionActivity activity)
    {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        ContentActivityGroup.menuBar.hide();
        return false;
    }
}
