package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;

final class RetryClickListener3 implements DialogInterface.OnClickListener {
   private LoadErrorDialog owner2;

   RetryClickListener3(LoadErrorDialog dialog) {
      this.owner2 = dialog;
   }

   public final void onClick(DialogInterface dialog, int which) {
      CommodityDetailPageActivity.getProgressDialog(this.owner2.owner.activity).show();
      (new Thread(CommodityDetailPageActivity.getLoadTask(this.owner2.owner.activity))).start();
   }
}
