/*
 * Cancel button of the download prompt; clicking it does nothing beyond the dialog's own
 * dismissal.
 */
package unnamed;

import android.content.DialogInterface;

final class NoOpCancelListener implements DialogInterface.OnClickListener {

	NoOpCancelListener(DownloadStartListener listener) {
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
