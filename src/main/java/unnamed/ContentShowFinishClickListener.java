/*
 * Click handler that finishes the content activity outright, reaching it through the owning
 * layout; the standalone title bar's left button uses it.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

final class ContentShowFinishClickListener implements View.OnClickListener {

	private ContentShowLayout owner;

	ContentShowFinishClickListener(ContentShowLayout layout, ContentShowActivity activity) {
		this.owner = layout;
	}

	public final void onClick(View view) {
		this.owner.activity.finish();
	}
}
