/*
 * Posted by SaveNameTask to show the given message, the server's return code, in a long toast on
 * the change-username activity.
 */
package unnamed;

import android.widget.Toast;

final class ToastMessageRunnable implements Runnable {
   private SaveNameTask task;
   private String message;

   ToastMessageRunnable(SaveNameTask task, String message) {
      this.task = task;
      this.message = message;
   }

   public final void run() {
      Toast.makeText(this.task.listener.owner.activity, this.message, Toast.LENGTH_LONG).show();
   }
}
