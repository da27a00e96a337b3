/*
 * Attached to the group's content area. Any touch hides the static BaseActivityGroup.menuBar and
 * returns false, so the content still receives the event; the constructor keeps neither argument.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.BaseActivityGroup;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

final class TabTouchListener implements android.view.View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseActivityGroup.menuBar.hide();
        return false;
    }

    TabTouchListener(
        ContentTabBar tabBar,
        ContentActivityGroup group) {
    }
}
