/*
 * Dialog cancel listener that calls cancel() on the dialog it receives.
 */
package unnamed;

import android.content.DialogInterface;

public final class ProgressCancelListener implements DialogInterface.OnCancelListener {

	 
	public final void onCancel(DialogInterface dialog) {
		dialog.cancel();
	}

}
