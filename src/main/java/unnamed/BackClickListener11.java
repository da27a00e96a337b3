/*
 * Click listener that closes the screen by finishing the ZIDManage activity held by the layout.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ZIDManage;

final class BackClickListener11 implements View.OnClickListener {

	private ZidManageLayout layout;
	 BackClickListener11(ZidManageLayout zidManageLayout, ZIDManage zidManage) {
		
		 layout=zidManageLayout;
	}

	public final void onClick(View v) {
			layout.manage.finish();
	}

}
