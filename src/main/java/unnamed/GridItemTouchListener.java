/*
 * Gives a grid item pressed feedback. Its background turns listcolor_press on touch-down and goes
 * back to listcolor1 when the touch lifts, moves outside or is cancelled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.MyGridImageTextItem;

public final class GridItemTouchListener
  implements View.OnTouchListener
{
  public GridItemTouchListener(MyGridImageTextItem myGridImageTextItem)
  {
  }

  public final boolean onTouch(View view, MotionEvent event)
  {
    if (event.getAction() == MotionEvent.ACTION_DOWN)
      view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
    else if ((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_OUTSIDE) || (event.getAction() == MotionEvent.ACTION_CANCEL))
      view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
    // Returning false leaves the event unconsumed, so the view's own click handling still runs.
    return false;
  }
}
