/*
 * Sets the menu items and title from the activity's loaded data source. It uses the activity's own
 * menu bar and title when the activity is not in a group, otherwise the static ones of
 * ContentActivityGroup. Nothing happens while no data source is set. The title is parsed with
 * Html.fromHtml, so markup in it is rendered rather than shown.
 */
package unnamed;

import android.text.Html;

import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

public final class CommodityTextUpdater implements Runnable {
   private CommodityDetailPageActivity activity;

   public CommodityTextUpdater(CommodityDetailPageActivity activity) {
      this.activity = activity;
   }

   public final void run() {
      if(CommodityDetailPageActivity.getDataSource(this.activity) != null) {
         if(!CommodityDetailPageActivity.isInGroup(this.activity)) {
            this.activity.menuBar.setlistAdapter(this.activity, CommodityDetailPageActivity.getDataSource(this.activity).actionItems);
            this.activity.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDataSource(this.activity).title));
         } else {
            ContentActivityGroup.menuBar.setlistAdapter(this.activity, CommodityDetailPageActivity.getDataSource(this.activity).actionItems);
            ContentActivityGroup.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDataSource(this.activity).title));
         }
      }

   }
}
