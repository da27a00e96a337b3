/*
 * Loads the commodity page for the activity's current item and hands the outcome back through the
 * activity's handler. A run that finds the activity's loading flag set returns at once. The flag
 * is cleared here on failure, and by the posted CommodityUiUpdateRunnable on success. The progress
 * dialog is dismissed on the success, failure and exception paths.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;

public final class CommodityLoader implements Runnable {
   final CommodityDetailPageActivity activity;

   public CommodityLoader(CommodityDetailPageActivity activity) {
      this.activity = activity;
   }

   public final void run() {
      if(!CommodityDetailPageActivity.isLoading(this.activity)) {
         CommodityDetailPageActivity.setLoading(this.activity, true);
         AppHelper.logDebug("ZhuiDebug", "StartLoadingHtml");

         try {
            // The fetched page is stored on the activity before its status is read, so after a
            // failed status it remains the data source.
            CommodityDetailPageActivity.setDataSource(this.activity, AppHelper.fetchShowPage(this.activity, CommodityDetailPageActivity.getCurrentItem(this.activity).zoneId, CommodityDetailPageActivity.getCurrentItem(this.activity).actionId, "", CommodityDetailPageActivity.getCurrentItem(this.activity).actionParam, 1, 0, "", "", 200, CommodityDetailPageActivity.getCurrentItem(this.activity), true));
            AppHelper.logDebug("ZhuiDebug", "EndLoadingHtml");
            if(!CommodityDetailPageActivity.getDataSource(this.activity).statusInfo.success) {
               // The status is taken into a local before posting, so the poster holds it no matter
               // what later happens to the data source.
               ApiStatus status = CommodityDetailPageActivity.getDataSource(this.activity).statusInfo;
               CommodityDetailPageActivity.setLoading(this.activity, false);
               CommodityDetailPageActivity.getProgressDialog(this.activity).dismiss();
               CommodityDetailPageActivity.getHandler(this.activity).post(new CommodityErrorPoster(this, status));
            } else {
               // postResult receives the content object's item before the UI update is posted.
               this.activity.postResult(this.activity, CommodityDetailPageActivity.getDataSource(this.activity).contentObject.taobaoItem);
               CommodityDetailPageActivity.getHandler(this.activity).post(new CommodityUiUpdateRunnable(this));
               CommodityDetailPageActivity.getProgressDialog(this.activity).dismiss();
            }
         } catch (Exception e) {
            CommodityDetailPageActivity.setLoading(this.activity, false);
            CommodityDetailPageActivity.getProgressDialog(this.activity).dismiss();
            CommodityDetailPageActivity.getHandler(this.activity).post(new LoadErrorDialog(this, e));
         }

      }
   }
}
