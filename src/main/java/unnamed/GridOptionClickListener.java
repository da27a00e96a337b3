package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.OptionListActivity;

/**
 * Opens OptionListActivity from the adapter's activity; the tapped view itself is not used.
 */
final class GridOptionClickListener implements View.OnClickListener {
	private BottomGridAdapter adapter;

	GridOptionClickListener(BottomGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(adapter.activity, OptionListActivity.class);
		adapter.activity.startActivity(intent);
	}

}
