/*
 * Shows the activity's choice dialog with a failed status; CommodityLoader posts it to the
 * activity's handler so the dialog is built on that handler's thread.
 */
package unnamed;

final class CommodityErrorPoster implements Runnable {
   private CommodityLoader owner;
   private ApiStatus result;

   CommodityErrorPoster(CommodityLoader loader, ApiStatus result) {
      this.owner = loader;
      this.result = result;
   }

   public final void run() {
      this.owner.activity.showChoiceDialog(this.owner.activity, this.result);
   }
}
