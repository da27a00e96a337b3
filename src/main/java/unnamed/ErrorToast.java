/*
 * Runnable that shows an exception's message as a long toast on the checker's activity;
 * UpdateChecker posts it when its request throws.
 */
package unnamed;

import android.widget.Toast;

final class ErrorToast implements Runnable {
	
	private UpdateChecker checker;
	
	private Exception error;
	
	ErrorToast( UpdateChecker checker, Exception error ) {
		this.checker = checker;
		this.error = error;
	}
	
	@Override
    public final void run( ) {
		Toast.makeText( this.checker.owner.adapter.activity, error.getMessage( ), Toast.LENGTH_LONG ).show( );
	}
}
