/*
 * Press highlight for cType 2 rows. ACTION_DOWN paints listcolor_press and ACTION_MOVE leaves it,
 * while any other action restores listcolor1, the fixed colour FullListAdapter2 gives those rows.
 * Every path returns false, leaving click handling to the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;

final class WeiboTouchListener
implements View.OnTouchListener {
    WeiboTouchListener(FullListAdapter2 adapter) {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setBackgroundColor(v.getResources().getColor(R.color.listcolor_press));
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return false;
        }
        v.setBackgroundColor(v.getResources().getColor(R.color.listcolor1));
        return false;
    }
}
