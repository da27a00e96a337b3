package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.view.BaseMenuBar;

/**
 * Only hides the bar; no action runs.
 */
public final class MenuBarClickListener implements View.OnClickListener {
	private BaseMenuBar menuBar;

	public MenuBarClickListener(BaseMenuBar menuBar) {
		this.menuBar = menuBar;
	}

	@Override
	public void onClick(View v) {
		menuBar.hide();
	}
}
