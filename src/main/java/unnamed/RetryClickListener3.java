/*
 * Retry button of the load-error dialog: shows the progress dialog again and runs the activity's
 * load task on a new thread. CommodityLoader clears its loading flag before posting the error, so
 * a rerun of it is not blocked.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;

final class RetryClickListener3 implements DialogInterface.OnClickListener {
   private LoadErrorDialog errorDialog;

   RetryClickListener3(LoadErrorDialog dialog) {
      this.errorDialog = dialog;
   }

   public final void onClick(DialogInterface dialog, int which) {
      CommodityDetailPageActivity.getProgressDialog(this.errorDialog.owner.activity).show();
      (new Thread(CommodityDetailPageActivity.getLoadTask(this.errorDialog.owner.activity))).start();
   }
}
