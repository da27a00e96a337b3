/*
 * Gives wall rows visual press feedback. ACTION_DOWN sets the pressed color. Any other event
 * except ACTION_MOVE, such as up or cancel, puts the normal background back from the adapter's
 * module style and its layout's color schema, with alternating stripe colors for types 8 and 9.
 */
package com.valvavex.jiaju.client1582500.modulepage;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;

class WeiboWallItemTouchListener implements View.OnTouchListener {

	final WeiboWallAdapter adapter;
	final int position;

	WeiboWallItemTouchListener(
			WeiboWallAdapter adapter,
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
			// Later calls override earlier ones: the unpressed color for nonzero types, then
			// setBGColor, then for types 8 and 9 the stripe color. For example, type 9 at position
			// 2 ends on lightBg.
			if (adapter.moduleStyle.bgColorType != 0)
				view.setBackgroundColor(view.getResources().getColor(
						R.color.navitemunpressColor));
			adapter.layout.setBGColor(view, adapter.moduleStyle.bgColorType);
			if (adapter.moduleStyle.bgColorType > 7)
				if (adapter.moduleStyle.bgColorType == 8) {
					if (position % 2 == 0)
						view.setBackgroundColor(adapter.layout.colorSchema.darkBg);
					else
						view.setBackgroundColor(adapter.layout.colorSchema.darkBg2);
				} else if (adapter.moduleStyle.bgColorType == 9)
					if (position % 2 == 0)
						view.setBackgroundColor(adapter.layout.colorSchema.lightBg);
					else
						view.setBackgroundColor(adapter.layout.colorSchema.lightBg2);
		}
		// Returns false so the touch is not consumed, which lets the row's click listener still
		// receive the tap.
		return false;
	}
}
