/*
 * Press highlight for plain rows. ACTION_DOWN paints listcolor_press and ACTION_MOVE leaves it,
 * while any other action, such as up or cancel, restores the position's alternating colour: odd to
 * listcolor1, even to listcolor2. Every path returns false, so the view's own click handling still
 * receives the events.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;

final class ItemTouchListener
implements View.OnTouchListener {
    private int position;

    ItemTouchListener(FullListAdapter2 adapter, int position) {
        this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return false;
        }
        if (this.position % 2 == 1) {
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
            return false;
        }
        view.setBackgroundColor(view.getResources().getColor(R.color.listcolor2));
        return false;
    }
}
