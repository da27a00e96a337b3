/*
 * Handles the about dialog's confirm button with an empty handler, so pressing it only dismisses
 * the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class AboutOkListener implements DialogInterface.OnClickListener{

	AboutOkListener( AboutClickListener aboutClickListener ) {
	}

	@Override
    public final void onClick( DialogInterface dialog, int button ) {
	}
}
