/*
 * Gives a text-image row visual press feedback. ACTION_DOWN paints the pressed color. Any later
 * event other than ACTION_MOVE, such as up or cancel, puts back the row's normal background, using
 * the adapter's module style and its owner's color schema, including the even/odd stripe for
 * background types 8 and 9.
 */
package com.valvavex.jiaju.client1582500.modulepage;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;

class TxtImageItemTouchListener implements View.OnTouchListener {

	final TxtImageCItemAdapter adapter;
	final int position;

	TxtImageItemTouchListener(
			TxtImageCItemAdapter adapter,
			int i) {
		this.adapter = adapter;
		position = i;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionevent) {
		if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
			view.setBackgroundColor(view.getResources().getColor(
					R.color.navitempressColor));
		} else if (motionevent.getAction() != MotionEvent.ACTION_MOVE) {
			// The restore order matters: the unpressed color for nonzero types, then setBGColor,
			// then the stripe color, so the last call that applies decides the color.
			if (adapter.moduleStyle.bgColorType != 0)
				view.setBackgroundColor(view.getResources().getColor(
						R.color.navitemunpressColor));
			adapter.owner.setBGColor(view, adapter.moduleStyle.bgColorType);
			if (adapter.moduleStyle.bgColorType > 7)
				if (adapter.moduleStyle.bgColorType == 8) {
					if (position % 2 == 0)
						view.setBackgroundColor(adapter.owner.colorSchema.darkBg);
					else
						view.setBackgroundColor(adapter.owner.colorSchema.darkBg2);
				} else if (adapter.moduleStyle.bgColorType == 9)
					if (position % 2 == 0)
						view.setBackgroundColor(adapter.owner.colorSchema.lightBg);
					else
						view.setBackgroundColor(adapter.owner.colorSchema.lightBg2);
		}
		// Returning false leaves the event unconsumed, so the view's own handling still runs and
		// the row's click listener fires.
		return false;
	}
}
