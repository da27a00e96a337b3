/*
 * When the title bar's back button is clicked, finishes the person detail activity held by the
 * layout.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.PersonDetailPageActivity;

final class PersonBackClickListener implements View.OnClickListener {

	private PersonDetailLayout layout;

	PersonBackClickListener(final PersonDetailLayout layout, PersonDetailPageActivity activity) {
		this.layout = layout;
	}

	@Override
	public final void onClick(View v) {
		layout.activity.finish();
	}
}
