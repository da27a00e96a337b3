/*
 * Runnable posted by UpdateChecker when the update reply reports no success; it toasts the reply's
 * returnCode text on the checker's activity.
 */
package unnamed;

import android.widget.Toast;

final class NoUpdateToast implements Runnable {
	
	private UpdateChecker checker;
	
	private VersionInfo result;
	
	NoUpdateToast( UpdateChecker checker, VersionInfo result ) {
		this.checker = checker;
		this.result = result;
	}
	
	@Override
    public final void run( ) {
		Toast.makeText( this.checker.owner.adapter.activity, result.statusInfo.returnCode, Toast.LENGTH_LONG ).show( );
	}
}
