package unnamed;

import android.widget.Toast;

final class ErrorToastRunnable implements Runnable {
   private Exception exception;
   private PasswordChangeTask holder2;

   ErrorToastRunnable(PasswordChangeTask task, Exception exception) {
      this.holder2 = task;
      this.exception = exception;
   }

   public final void run() {
      Toast.makeText(this.holder2.listener.owner.activity, this.exception.getMessage(), Toast.LENGTH_LONG).show();
   }
}
