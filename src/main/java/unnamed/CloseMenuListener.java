/*
 * Handles a menu item click by closing the activity's options menu; it returns false, so the click
 * is not reported as consumed and normal menu handling goes on.
 */
package unnamed;

import android.view.MenuItem;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

public final class CloseMenuListener implements MenuItem.OnMenuItemClickListener {

	private ContentShowActivity activity;

	public CloseMenuListener(ContentShowActivity activity) {
		this.activity = activity;
	}

	public final boolean onMenuItemClick(MenuItem item) {
		this.activity.closeOptionsMenu();
		return false;
	}
}
