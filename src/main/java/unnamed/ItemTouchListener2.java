/*
 * Gives a list row press feedback: touch-down paints the pressed color, any later event except a
 * move restores the row's alternating color, and returning false leaves the event to the row's
 * click listener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;

final class ItemTouchListener2 implements View.OnTouchListener {
	private int position;
	
	ItemTouchListener2(FullListAdapter adapter, int position) {
		this.position = position;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundColor(v.getResources().getColor(R.color.listcolor_press));
		} else if (event.getAction() != MotionEvent.ACTION_MOVE) {
			if (this.position % 2 == 1) {
				v.setBackgroundColor(v.getResources().getColor(R.color.listcolor1));
			} else {
				v.setBackgroundColor(v.getResources().getColor(R.color.listcolor2));
			}
		}
		
		return false;
	}
}
