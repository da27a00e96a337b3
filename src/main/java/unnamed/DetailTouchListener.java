/*
 * Touch handler for the detail page in group mode that hides the group's static menu bar on any
 * touch and returns false so the scroll view still handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

final class DetailTouchListener implements View.OnTouchListener {
	DetailTouchListener(DetailPageLayout page, CommodityDetailPageActivity activity) {
		// need not save any reference
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
