package unnamed;

import android.widget.Toast;

final class ToastMessageRunnable implements Runnable {
   private SaveNameTask holder;
   private String message;

   ToastMessageRunnable(SaveNameTask task, String message) {
      this.holder = task;
      this.message = message;
   }

   public final void run() {
      Toast.makeText(this.holder.holder.owner.activity, this.message, Toast.LENGTH_LONG).show();
   }
}
