/*
 * Touch listener for the list in inner mode that hides the static ContentActivityGroup menu bar
 * and returns false, so the list still handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.ZIDManage;

final class TouchDismissListener implements View.OnTouchListener {
	
	  TouchDismissListener(ZidManageLayout zidManageLayout, ZIDManage zidManage
			   ) {
	}

	public final boolean onTouch(View v, MotionEvent event) {

		ContentActivityGroup.menuBar.hide();
		return false;
	}

}
