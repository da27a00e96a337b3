/*
 * Press feedback for MixedListAdapter rows: down sets the pressed colour, any non-move action
 * restores the normal one, and false is returned so clicks still reach the row.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;

final class PressTouchListener implements View.OnTouchListener
{
	  PressTouchListener(MixedListAdapter adapter)
	  {
	  }

	  public final boolean onTouch(View view, MotionEvent event)
	  {
	    if (event.getAction() == MotionEvent.ACTION_DOWN)
	    	view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
	    else if (event.getAction() != MotionEvent.ACTION_MOVE)
	    	view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
	    return false;
	  }
}
