/*
 * Success step of CommodityLoader, posted to the handler. It sets menu and title like
 * CommodityTextUpdater but without a null check, because the loader posts it only after a
 * successful fetch stored a data source. It then clears the loading flag.
 */
package unnamed;

import android.text.Html;

import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

final class CommodityUiUpdateRunnable implements Runnable {
   private CommodityLoader owner;

   CommodityUiUpdateRunnable(CommodityLoader loader) {
      this.owner = loader;
   }

   public final void run() {
      if(!CommodityDetailPageActivity.isInGroup(this.owner.activity)) {
         this.owner.activity.menuBar.setlistAdapter(this.owner.activity, CommodityDetailPageActivity.getDataSource(this.owner.activity).actionItems);
         this.owner.activity.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDataSource(this.owner.activity).title));
      } else {
         ContentActivityGroup.menuBar.setlistAdapter(this.owner.activity, CommodityDetailPageActivity.getDataSource(this.owner.activity).actionItems);
         ContentActivityGroup.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDataSource(this.owner.activity).title));
      }

      // The flag is cleared only after the menu and title are set, so a new load cannot start
      // before this result is shown.
      CommodityDetailPageActivity.setLoading(this.owner.activity, false);
   }
}
