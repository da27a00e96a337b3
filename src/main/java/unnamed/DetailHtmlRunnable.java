/*
 * After a successful detail load, fills the menu bar with the loaded detail's action items and
 * sets the title from its HTML title, rendered as styled text.
 */
package unnamed;

import android.text.Html;

import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

final class DetailHtmlRunnable implements Runnable {
	private DetailLoadRunnable parent;
	DetailHtmlRunnable(DetailLoadRunnable loader) {
		this.parent=loader;
	}
	public final void run() {
		  parent.activity.menuBar.setlistAdapter(parent.activity, WeiboDetailPageActivity.getWeiboDetail(parent.activity).actionItems);
		  parent.activity.titleText.setText(Html.fromHtml(WeiboDetailPageActivity.getWeiboDetail(parent.activity).title));
		  // Clears the loading flag so a later run of the load task is not skipped, then closes
		  // the loading dialog.
		  WeiboDetailPageActivity.setLoading(parent.activity, false);
		  WeiboDetailPageActivity.getLoadingDialog(parent.activity).dismiss();
	}
}
