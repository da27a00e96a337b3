/*
 * Back button handler: steps back while the activity's backStack holds more than one entry, and
 * otherwise finishes the activity.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

final class ContentShowBackClickListener implements View.OnClickListener {

	private ContentShowLayout owner;

	ContentShowBackClickListener(ContentShowLayout layout, ContentShowActivity activity) {
		this.owner = layout;
	}

	public final void onClick(View view) {
		if (this.owner.activity.backStack.size() > 1)
			this.owner.activity.goBack();
		else
			this.owner.activity.finish();
	}
}
