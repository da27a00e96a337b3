package unnamed;

import android.widget.Toast;

final class SaveNameErrorRunnable implements Runnable {
   private SaveNameTask holder2;
   private Exception error;

   SaveNameErrorRunnable(SaveNameTask task, Exception error) {
      this.holder2 = task;
      this.error = error;
   }

   public final void run() {
      Toast.makeText(this.holder2.holder.owner.activity, this.error.getMessage(), Toast.LENGTH_LONG).show();
   }
}
