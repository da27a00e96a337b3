/*
 * Click handler for a category image that restarts the grid list for that category. It closes the
 * menu bar, resets paging to page 1, copies the category's action parameter into the current
 * action item and marks the load as a reload. It then shows a new spinner and runs the load task
 * on a background thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;
import com.valvavex.jiaju.client1582500.R;

final class GridItemClickListener2 implements View.OnClickListener {
	private GridImageAdapter2 adapter;
	private ActionCategory item;

	GridItemClickListener2(GridImageAdapter2 adapter, ActionCategory item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		CListGridImgTxtActivity.closeMenuBar(adapter.activity);
		adapter.activity.pageIndex = 1;
		adapter.activity.actionItem.actionParam = item.actionParam;
		CListGridImgTxtActivity.setReloading(adapter.activity, true);
		adapter.activity.progressDialog = new ProgressDialog(view.getContext());
		adapter.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		adapter.activity.progressDialog.setMessage(adapter.activity
				.getString(R.string.loadingstring1));
		adapter.activity.progressDialog.setCancelable(true);
		adapter.activity.progressDialog.setCanceledOnTouchOutside(true);
		adapter.activity.progressDialog.show();
		new Thread(CListGridImgTxtActivity.getLoadTask(adapter.activity)).start();
	}
}
