/*
 * Click listener that shows or hides the ZIDManage menu bar, reached through the layout's manage
 * field.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ZIDManage;

final class MenuClickListener14 implements View.OnClickListener {
	 
	  MenuClickListener14(ZidManageLayout zidManageLayout, ZIDManage zidManage) {
		this.layout=zidManageLayout;
	}

	private ZidManageLayout layout;
	  
	  
	public final void onClick(View v) {
		
		layout.manage.menuBar.toggle();
	}
	    
	
}
