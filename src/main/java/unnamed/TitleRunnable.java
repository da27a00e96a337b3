/*
 * Runnable that sets the activity's window title to the app_name string resource.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.R;

final class TitleRunnable implements Runnable {
	private GridLoadTask owner;

	TitleRunnable(GridLoadTask owner) {
		this.owner = owner;
	}

	public final void run() {
		owner.activity.setTitle(owner.activity.getString(R.string.app_name));
	}
}
