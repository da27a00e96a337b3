/*
 * Hides the map card screen's menu bar whenever the title bar is touched; returning false lets the
 * same touch continue on to other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.MapCardActivity;

final class MapCardTitleTouchListener implements View.OnTouchListener {

    private MapCardInfoLayout layout;

    MapCardTitleTouchListener(MapCardInfoLayout layout,
                              MapCardActivity activity) {

        this.layout = layout;
    }

    public final boolean onTouch(View view, MotionEvent event) {
    	layout.activity.menuBar.hide();
        return false;
    }
}
