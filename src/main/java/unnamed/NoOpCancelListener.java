package unnamed;

import android.content.DialogInterface;

final class NoOpCancelListener implements DialogInterface.OnClickListener {

	NoOpCancelListener(DownloadStartListener paramDownloadStartListener) {
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
	}
}
