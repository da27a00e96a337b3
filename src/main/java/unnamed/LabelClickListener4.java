/*
 * Click handler for a label that closes the menu bar, makes that label the activity's current
 * action item, resets paging to page 1 and asks the activity to load again.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;

final class LabelClickListener4 implements View.OnClickListener {
	private LabelListAdapter3 adapter;
	private ActionItem label;

	LabelClickListener4(LabelListAdapter3 adapter, ActionItem label) {
		this.adapter = adapter;
		this.label = label;
	}

	@Override
	public final void onClick(View view) {
		CListGridImgTxtActivity.closeMenuBar(adapter.activity);
		adapter.activity.actionItem = label;
		adapter.activity.pageIndex = 1;
		CListGridImgTxtActivity.triggerLoad(adapter.activity, adapter.context);
	}
}
