/*
 * Gives list rows press feedback. A down touch sets the pressed colour, a move keeps it, and any
 * other action restores the row's alternating colour based on its position.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;

final class RowTouchListener implements View.OnTouchListener {
	private int position;
	RowTouchListener(ItemAdapter2 itemadapter,int i) {
		this.position = i;
	}
	public final boolean onTouch(View view, MotionEvent motionevent) {
		if(motionevent.getAction() == MotionEvent.ACTION_DOWN) {
			view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
		} else
		if(motionevent.getAction() == MotionEvent.ACTION_MOVE)
			;
		 else
		if(position%2 == 1)
			view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
		else
			view.setBackgroundColor(view.getResources().getColor(R.color.listcolor2));
		
		// Returning false leaves the event unconsumed, so the row's own click handling still runs.
		return false;
	}
}
