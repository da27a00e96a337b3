/*
 * Touching the shake screen's title bar hides the menu bar, returning false so the title bar's own
 * touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.CShakeActivity;

final class TitleBarTouchListener2 implements View.OnTouchListener {

    private ShakeView owner;

    TitleBarTouchListener2(final ShakeView shakeView, final CShakeActivity activity) {
        owner = shakeView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        owner.activity.menuBar.hide();
        return false;
    }
}
