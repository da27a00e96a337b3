/*
 * Click handler on the toggle button that hides both floating buttons (back-or-finish and toggle)
 * and shows the toolbar; a touch on the WebView reverses this through its touch listeners.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

final class ToolbarToggleClickListener implements View.OnClickListener {

	private ContentShowLayout owner;

	ToolbarToggleClickListener(ContentShowLayout layout, ContentShowActivity activity) {
		this.owner = layout;
	}

	public final void onClick(View v) {
		ContentShowActivity.getBackOrFinishButton(this.owner.activity).setVisibility(View.GONE);
		ContentShowActivity.getToggleButton(this.owner.activity).setVisibility(View.GONE);
		ContentShowActivity.getToolbar(this.owner.activity).setVisibility(View.VISIBLE);
	}
}
