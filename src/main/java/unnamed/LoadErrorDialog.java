/*
 * Posted by CommodityLoader after an exception. It shows an alert with the exception's message, a
 * retry button that restarts loading and a close button that finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.jiaju.client1582500.R;

final class LoadErrorDialog implements Runnable {
   final CommodityLoader owner;
   private Exception error;

   LoadErrorDialog(CommodityLoader loader, Exception error) {
      this.owner = loader;
      this.error = error;
   }

   public final void run() {
      try {
         (new AlertDialog.Builder(this.owner.activity)).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(this.error.getMessage()).setPositiveButton(R.string.retry, new RetryClickListener3(this)).setNegativeButton(R.string.close, new DismissClickListener(this)).show();
      } catch (Exception e) {
         // If building or showing the dialog throws, the failure is only printed and no dialog
         // appears.
         e.printStackTrace();
      }

   }
}
