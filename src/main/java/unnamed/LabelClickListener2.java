/*
 * Click on a label: closes the menu bar, makes the label the activity's current actionItem, resets
 * pageIndex to 1 and asks the activity to load it.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListGridActivity;

final class LabelClickListener2 implements View.OnClickListener {
	private LabelListAdapter adapter;
	private ActionItem label;

	LabelClickListener2(LabelListAdapter adapter, ActionItem label) {
		this.adapter = adapter;
		this.label = label;
	}

	public final void onClick(View v) {
		CListGridActivity.closeMenuBar(adapter.activity);
		adapter.activity.actionItem = label;
		adapter.activity.pageIndex = 1;
		CListGridActivity.triggerLoad(adapter.activity, adapter.context);
	}
}
