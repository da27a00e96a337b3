/*
 * Bundles a StartUpMonitor with a startup exception so the error prompt can be posted as a
 * Runnable.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.jiaju.client1582500.R;

// shows the exception in a dialog with retry and close buttons
final class ErrorDialog2
  implements Runnable
{
  /**
   * This field is package-visible so RetryClickListener5 and ExitClickListener can reach
   * loader.activity.
   */
  final StartUpMonitor loader;
  private Exception exception;

  ErrorDialog2(StartUpMonitor loader, Exception exception)
  {
    this.loader = loader;
    this.exception = exception;
  }

  /**
   * This builds and shows Android views, so it has to run on the activity's UI thread. The message
   * may be null if the exception carries none.
   */
  public final void run()
  {
    new AlertDialog.Builder(this.loader.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(this.exception.getMessage()).setPositiveButton(R.string.retry, new RetryClickListener5(this)).setNegativeButton(R.string.closeapp, new ExitClickListener(this)).show();
  }
}
