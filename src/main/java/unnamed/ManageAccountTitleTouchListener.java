/*
 * Hides the account management screen's menu bar whenever the title bar is touched; returning
 * false lets the same touch reach other handlers too.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ManageAccountActivity;

final class ManageAccountTitleTouchListener implements View.OnTouchListener {

    private ManageAccountLayout layout;

    ManageAccountTitleTouchListener(ManageAccountLayout layout,
            ManageAccountActivity activity) {

        this.layout = layout;
    }

    public final boolean onTouch(View view, MotionEvent event) {
    	layout.activity.menuBar.hide();
        return false;
    }
}
