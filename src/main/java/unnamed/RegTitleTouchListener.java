/*
 * Hides the activity's menu bar whenever the title bar is touched. Returning false lets the touch
 * carry on to the title bar's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.RegActivity;

final class RegTitleTouchListener implements View.OnTouchListener
{
    private RegLayout regLayout;
    
    RegTitleTouchListener(RegLayout layout, RegActivity regActivity)
    {
        this.regLayout = layout;
    }

    public final boolean onTouch(View view, MotionEvent event)
    {
        this.regLayout.activity.menuBar.hide();
        return false;
    }
}
