/*
 * When the settings row (type 2) is clicked, starts LocalSettingsActivity from the option list's
 * activity, using an explicit intent built on that activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.LocalSettingsActivity;

final class SettingsClickListener implements View.OnClickListener {

	private OptionListAdapter adapter;

	SettingsClickListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.adapter.activity, LocalSettingsActivity.class);
		this.adapter.activity.startActivity(intent);
	}
}
