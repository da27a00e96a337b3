/*
 * Close button of the load-error dialog: finishes the commodity detail activity, reached through
 * the dialog's loader.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
   private LoadErrorDialog owner;

   DismissClickListener(LoadErrorDialog dialog) {
      this.owner = dialog;
   }

   public final void onClick(DialogInterface dialog, int which) {
      this.owner.owner.activity.finish();
   }
}
