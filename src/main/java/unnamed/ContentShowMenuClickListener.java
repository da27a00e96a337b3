/*
 * Click handler for the title bar menu button; it toggles the activity's menuBar, reaching the
 * activity through the owning layout.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

final class ContentShowMenuClickListener implements View.OnClickListener {

	private ContentShowLayout owner;

	ContentShowMenuClickListener(ContentShowLayout layout, ContentShowActivity activity) {
		this.owner = layout;
	}

	public final void onClick(View view) {
		this.owner.activity.menuBar.toggle();
	}
}
