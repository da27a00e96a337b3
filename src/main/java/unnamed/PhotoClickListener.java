/*
 * Click on a small gallery image: reloads the gallery for that image's category.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.valvavex.jiaju.client1582500.CListGalleryActivity;
import com.valvavex.jiaju.client1582500.R;

final class PhotoClickListener implements View.OnClickListener {

	private PhotoGalleryAdapter adapter;
	private ActionCategory item;

	PhotoClickListener(PhotoGalleryAdapter adapter, ActionCategory item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view) {
		CListGalleryActivity.closeMenuBar(adapter.activity);
		adapter.activity.page = 1;
		// The category's actionParam is written into the existing selectedItem in place, so
		// selectedItem must not be null.
		adapter.activity.selectedItem.actionParam = item.actionParam;
		// The reloading flag and page 1 are set before the load thread starts.
		CListGalleryActivity.setReloading(adapter.activity, true);
		// A new spinner built from the clicked view's context replaces the activity's earlier
		// progress dialog and is shown before the load thread starts.
		adapter.activity.progressDialog = new ProgressDialog(
				view.getContext());
		adapter.activity.progressDialog
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		adapter.activity.progressDialog
				.setMessage(view.getContext().getString(
						R.string.loadingstring1));
		adapter.activity.progressDialog.setCancelable(true);
		adapter.activity.progressDialog.setCanceledOnTouchOutside(true);
		adapter.activity.progressDialog.show();
		(new Thread(CListGalleryActivity
				.getLoadTask(adapter.activity))).start();

	}

}
