/*
 * Outside inner mode, a touch on the content area hides the activity's own menu bar. Returning
 * false means the touch is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ActionActivity;

final class ContentTouchListener implements View.OnTouchListener
{
    private ActionView actionView;
    
    ContentTouchListener(ActionView actionView, ActionActivity activity)
    {
        this.actionView = actionView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        this.actionView.activity.menuBar.hide();
        return false;
    }
}
