/*
 * Close button of the list-load error dialog; finishes the manage activity that owns the failed
 * loader.
 */
package unnamed;

import android.content.DialogInterface;

final class ErrorCloseListener implements DialogInterface.OnClickListener {
	private LoadErrorRunnable parent;
	ErrorCloseListener(LoadErrorRunnable dialog) {
		this.parent = dialog;
	}
	public final void onClick(DialogInterface dialogInterface, int i) {
		parent.loader.manage.finish();
	}
}
