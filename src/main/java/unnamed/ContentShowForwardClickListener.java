/*
 * Click handler for the content screen that moves page history forward by calling goForward on the
 * activity reached through the stored layout.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

final class ContentShowForwardClickListener implements View.OnClickListener {

	private ContentShowLayout holder;
	
	ContentShowForwardClickListener(ContentShowLayout holder,
			ContentShowActivity activity) {
		this.holder = holder;
	}
	
	public final void onClick(View view) {
		holder.activity.goForward();
	}

}
