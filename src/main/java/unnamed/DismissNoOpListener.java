/*
 * Dialog click listener that ignores its owner and does nothing when clicked.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissNoOpListener implements DialogInterface.OnClickListener {
	DismissNoOpListener(ErrorDialogTask2 owner) {

	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

	}

}
