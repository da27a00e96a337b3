/*
 * Update dialog's confirm button: opens the download URL held by ShowUpdateDialog with an
 * ACTION_VIEW intent, started from the activity reached through the checker's owner and adapter.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class UpdateConfirmListener implements DialogInterface.OnClickListener {
	
	private ShowUpdateDialog updateDialog;
	
	UpdateConfirmListener( ShowUpdateDialog dialog ) {
		this.updateDialog = dialog;
	}
	
	@Override
	public final void onClick( DialogInterface dialog, int button ) {
		Intent it = new Intent( Intent.ACTION_VIEW, Uri.parse( this.updateDialog.downloadUrl ) );
		this.updateDialog.checker.owner.adapter.activity.startActivity( it );
	}
}
