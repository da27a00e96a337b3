/*
 * Runnable that shows the update prompt with the prepared message on the checker's activity. Its
 * confirm button gets UpdateConfirmListener, which reads this object's downloadUrl and checker,
 * while the decline button does nothing.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.jiaju.client1582500.R;

final class ShowUpdateDialog implements Runnable {

	/**
	 * Read by UpdateConfirmListener to reach the activity.
	 */
	final UpdateChecker checker;

	private String message;

	final String downloadUrl;

	ShowUpdateDialog( UpdateChecker checker, String messageStr, String downloadUrlStr ) {
		this.checker = checker;
		this.message = messageStr;
		this.downloadUrl = downloadUrlStr;
	}

	@Override
    public final void run( ) {
		String ensureUpdate = this.checker.owner.adapter.activity.getString( R.string.ensureupdate );
		String notUpdate = this.checker.owner.adapter.activity.getString( R.string.notupdate );
		new AlertDialog.Builder( this.checker.owner.adapter.activity ).setIcon( R.drawable.icon32x32 ).setTitle( R.string.updatesoftware ).setMessage( this.message ).setPositiveButton( ensureUpdate, new UpdateConfirmListener( this ) ).setNegativeButton( notUpdate, new UpdateCancelListener( this ) ).show( );
	}
}
