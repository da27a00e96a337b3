/*
 * Close button of the detail-load error dialog; finishes the detail page activity, reached through
 * the error runnable's loader.
 */
package unnamed;

import android.content.DialogInterface;

final class DetailErrorCloseListener implements DialogInterface.OnClickListener {
	private DetailErrorRunnable parent;
	DetailErrorCloseListener(DetailErrorRunnable runnable) {
		this.parent = runnable;
	}
	public final void onClick(DialogInterface dialogInterface, int i) {
		parent.parent.activity.finish();
	}
}
