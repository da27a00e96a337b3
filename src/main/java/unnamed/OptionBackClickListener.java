/*
 * When the back button is clicked, closes the option list screen by finishing the activity held by
 * the layout.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.OptionListActivity;

final class OptionBackClickListener implements View.OnClickListener {

	private OptionListLayout layout;

	OptionBackClickListener(OptionListLayout layout, OptionListActivity activity) {
		this.layout = layout;
	}

	@Override
	public final void onClick(View v) {
		this.layout.activity.finish();
	}
}
