package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.main;

/**
 * CLEAR_TOP with SINGLE_TOP returns to an existing main instance and drops the activities above
 * it, instead of stacking a new one.
 */
final class MenuBarHomeClickListener implements View.OnClickListener {
	private MenuBarAdapter2 adapter;

	MenuBarHomeClickListener(MenuBarAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		adapter.menuBar.hide();
		Intent intent = new Intent(adapter.activity, main.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		adapter.activity.startActivity(intent);
	}
}
