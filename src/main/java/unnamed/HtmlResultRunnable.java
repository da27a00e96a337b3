package unnamed;

final class HtmlResultRunnable implements Runnable {
   private CommodityLoader owner;
   private ApiStatus result;

   HtmlResultRunnable(CommodityLoader loader, ApiStatus result) {
      this.owner = loader;
      this.result = result;
   }

   public final void run() {
      this.owner.activity.showChoiceDialog(this.owner.activity, this.result);
   }
}
