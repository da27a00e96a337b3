/*
 * Shows the exception's message in a long toast, using the activity reached through the task's
 * listener and its owner; it is meant to be posted to a thread with a looper.
 */
package unnamed;

import android.widget.Toast;

final class ErrorToastRunnable implements Runnable {
   private Exception exception;
   private PasswordChangeTask task;

   ErrorToastRunnable(PasswordChangeTask task, Exception exception) {
      this.task = task;
      this.exception = exception;
   }

   public final void run() {
      Toast.makeText(this.task.listener.owner.activity, this.exception.getMessage(), Toast.LENGTH_LONG).show();
   }
}
