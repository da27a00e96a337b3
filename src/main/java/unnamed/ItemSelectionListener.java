/*
 * Highlights the selected list row with the pressed color. When the selection moves or clears, the
 * previous row gets back the color it had before.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.ZIDManage;

final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
	 
	  ItemSelectionListener(ZidManageLayout zidManageLayout, ZIDManage zidManage) {
		
		this.layout=zidManageLayout;
		 normalColor=0;
		 selectedView=null;
	}

	private ZidManageLayout layout;
	private int normalColor;
	private View selectedView;

public final void onItemSelected(AdapterView adapterView, View view,
			int position, long id) {
		 // normalColor still holds the previous row's color here, so it must be restored before
		 // the new color is chosen.
		 if(selectedView!=null)selectedView.setBackgroundColor(normalColor);
		
		 // remember the row's normal color so it can be restored later
		 if(position%2==1)normalColor=layout.getResources().getColor(R.color.listcolor1);
		 else normalColor=layout.getResources().getColor(R.color.listcolor2);
		selectedView= view;
		view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
	}

	public final void onNothingSelected(AdapterView adapterView) {
	// selectedView stays set, so the next selection resets this row again.
	if(selectedView!=null)	selectedView.setBackgroundColor(normalColor);
	}

}
