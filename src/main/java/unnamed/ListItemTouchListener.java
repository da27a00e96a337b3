/*
 * Touch handler that tints a list row while a finger is on it, using two list colors from
 * resources. It keeps no state, and the adapter argument is unused.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;

final class ListItemTouchListener implements View.OnTouchListener
{
    ListItemTouchListener(WeiboPersonAdapter adapter)
    {
    }

    public final boolean onTouch(View view, MotionEvent event)
    {
        // Highlight while pressed, restore on anything but a move
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
        else if (event.getAction() == MotionEvent.ACTION_MOVE);
        else
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
        
        // Returning false leaves the event unconsumed, so the row's click listener still receives
        // it.
        return false;
    }
}
