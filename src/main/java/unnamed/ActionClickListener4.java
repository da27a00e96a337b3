/*
 * Click handler for a category's action button: it closes the list screen's menu bar, then opens a
 * chooser over all of that category's action items.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListFullActivity;

final class ActionClickListener4 implements View.OnClickListener {
    private FullListAdapter adapter;
    private ActionCategory item;

	ActionClickListener4(FullListAdapter adapter, ActionCategory item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		CListFullActivity.closeMenuBar(this.adapter.activity);
		ActionUtil.showActionChooser(this.adapter.activity, this.item.actionItems);
	}
}
