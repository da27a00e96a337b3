package unnamed;

import android.view.View;

/**
 * Hides the bar first, then runs the item's action from the adapter's activity.
 */
final class MenuBarItemClickListener implements View.OnClickListener {
	private MenuBarAdapter2 adapter;
	private ActionItem item;

	MenuBarItemClickListener(MenuBarAdapter2 adapter, ActionItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		adapter.menuBar.hide();
		ActionUtil.perform(adapter.activity, item);
	}
}
