/*
 * Touch listener that hides the menu bar on any touch and returns false, so the list still handles
 * the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ZIDManage;

final class ListTouchListener3 implements View.OnTouchListener {
	 
	  ListTouchListener3(ZidManageLayout zidManageLayout,ZIDManage zidManage) {
	  layout=zidManageLayout;
	}


	  
	private ZidManageLayout layout;

public final boolean onTouch(View v, MotionEvent event) {
	layout.manage.menuBar.hide();
		return false;
	}




}
