/*
 * Opens a category in the same grid. After closing the menu bar, it copies the category's
 * actionParam into the current actionItem and restarts at page 1 with reloading on, so old results
 * are cleared. It then starts a load thread behind a new progress dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.valvavex.jiaju.client1582500.CListGridActivity;
import com.valvavex.jiaju.client1582500.R;

final class SubGridItemClickListener implements View.OnClickListener
{
	private SubGridImageAdapter adapter;
	private ActionCategory category;

	SubGridItemClickListener(SubGridImageAdapter adapter, ActionCategory category)
	{
		this.adapter = adapter;
		this.category = category;
	}

	public final void onClick(View v)
	{	
		CListGridActivity.closeMenuBar(adapter.activity);

		adapter.activity.pageIndex = 1;
		// Changes the existing actionItem in place, so actionItem must already be set, as
		// GridLayoutView does from the intent.
		adapter.activity.actionItem.actionParam = category.actionParam;

		CListGridActivity.setReloading(adapter.activity, true);

		adapter.activity.progressDialog = 
			new ProgressDialog(v.getContext());
		adapter.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		adapter.activity.progressDialog.setMessage(
				adapter.activity.getString(R.string.loadingstring1));
		adapter.activity.progressDialog.setCancelable(true);
		adapter.activity.progressDialog.setCanceledOnTouchOutside(true);
		adapter.activity.progressDialog.show();
		Thread thread = new Thread(CListGridActivity
				.getLoadTask(adapter.activity));
		thread.start();
	}
}
