/*
 * Outside inner mode, touching the title bar hides the activity's menu bar. Returning false leaves
 * the touch to the title bar's normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ActionActivity;

final class TitleTouchListener implements View.OnTouchListener
{
    private ActionView actionView;
    
    TitleTouchListener(ActionView actionView, ActionActivity activity)
    {
        this.actionView = actionView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        this.actionView.activity.menuBar.hide();
        return false;
    }
}
