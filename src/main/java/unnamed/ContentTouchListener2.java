/*
 * Gives a content row press feedback: ACTION_DOWN paints the pressed colour, and any other action
 * except ACTION_MOVE, such as up or cancel, restores the normal one.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;

final class ContentTouchListener2 implements View.OnTouchListener
{
    ContentTouchListener2(final ContentListAdapter adapter) {
    }
    
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
        }
        else if (motionEvent.getAction() != MotionEvent.ACTION_MOVE) {
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
        }
        // Returning false leaves the event unconsumed, so the row's click listener still fires.
        return false;
    }
}
