/*
 * Touch listener for the title bar that hides the menu bar and returns false, so the event is not
 * consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ZIDManage;

final class MenuTouchListener2 implements View.OnTouchListener {
	 

	private ZidManageLayout layout;
	 MenuTouchListener2(ZidManageLayout zidManageLayout, ZIDManage zidManage) {
		
		 layout=zidManageLayout;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		layout.manage.menuBar.hide();
		return false;
	}

}
