/*
 * Posted by SaveNameTask when the request throws; shows the exception's message in a long toast
 * over the change-username activity.
 */
package unnamed;

import android.widget.Toast;

final class SaveNameErrorRunnable implements Runnable {
   private SaveNameTask task;
   private Exception error;

   SaveNameErrorRunnable(SaveNameTask task, Exception error) {
      this.task = task;
      this.error = error;
   }

   public final void run() {
      Toast.makeText(this.task.listener.owner.activity, this.error.getMessage(), Toast.LENGTH_LONG).show();
   }
}
