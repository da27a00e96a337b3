package unnamed;

import android.view.View;

/**
 * Hides the bar, then opens the activity's options menu.
 */
final class MenuBarOptionClickListener implements View.OnClickListener {
	private MenuBarAdapter2 adapter;

	MenuBarOptionClickListener(MenuBarAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		adapter.menuBar.hide();
		adapter.activity.openOptionsMenu();
	}
}
