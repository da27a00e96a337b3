/*
 * Applies a finished load from the activity's dataHolder to the screen. On reload it first clears
 * both result lists, then appends the new content items or categories and binds or refreshes the
 * matching grid adapter. It then updates the menu bar and title for the current mode, clears the
 * loading flag and dismisses the progress dialog.
 */
package unnamed;

import android.text.Html;

import com.valvavex.jiaju.client1582500.CListGridActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

import java.util.ArrayList;

final class ListRefreshRunnable2 implements Runnable {
	private GridLoadTask owner;

	ListRefreshRunnable2(GridLoadTask owner) {
		this.owner = owner;
	}

	public final void run() {
		if (CListGridActivity.isReloading(owner.activity)) {
			CListGridActivity.getItems(owner.activity).clear();
			CListGridActivity.getOtherItems(owner.activity).clear();
		}
		// An empty screen, such as a first load or a reload, shows the action items as labels;
		// otherwise the action items are only passed to removeSpecialItems.
		if (CListGridActivity.getItems(owner.activity).size() > 0 || CListGridActivity.getOtherItems(owner.activity).size() > 0) {
			CListGridActivity.removeSpecialItems(owner.activity, owner.activity.dataHolder.actionItems);
		} else {
			owner.activity.showLabels(owner.activity.dataHolder.actionItems);
		}
		// Content items take precedence: categories are used only when the page has no content
		// items, and when there are neither, the grid is left unchanged.
		if (owner.activity.dataHolder.cItems.size() > 0) {
			for (ContentItem item : (ArrayList<ContentItem>) owner.activity.dataHolder.cItems) {
				CListGridActivity.getItems(owner.activity).add(item);
			}
			// Later pages reuse the bound adapter and notify it; page 1 gets a new adapter over
			// the activity's list.
			if(owner.activity.pageIndex > 1) {
				try{
					GridImageAdapter adapter = 
						(GridImageAdapter) owner.activity.gridView.getAdapter();
					adapter.items = CListGridActivity.getItems(owner.activity);
					adapter.notifyDataSetChanged();
				}catch(Exception ex) {
				}
			} else {
				owner.activity.gridView.setAdapter(new GridImageAdapter(owner.activity, owner.activity));
			}
		} else if (owner.activity.dataHolder.lItems.size() > 0) {
			for (ActionCategory category : (ArrayList<ActionCategory>) owner.activity.dataHolder.lItems) {
				CListGridActivity.getOtherItems(owner.activity).add(category);
			}
			if(owner.activity.pageIndex > 1) {
				try{
					SubGridImageAdapter adapter = 
						(SubGridImageAdapter) owner.activity.gridView.getAdapter();
					adapter.items = CListGridActivity.getOtherItems(owner.activity);
					adapter.notifyDataSetChanged();
				} catch(Exception ex) {
				}
			} else {
				owner.activity.gridView.setAdapter(new SubGridImageAdapter(owner.activity, owner.activity));
			}
		}
			
		if (!owner.activity.inContentGroup) {
			owner.activity.menuBar.setlistAdapter(owner.activity, owner.activity.dataHolder.actionItems);
			owner.activity.titleText.setText(Html.fromHtml(owner.activity.dataHolder.title));
		} else {
			ContentActivityGroup.menuBar.setlistAdapter(owner.activity, owner.activity.dataHolder.actionItems);
			ContentActivityGroup.titleText.setText(Html.fromHtml(owner.activity.dataHolder.title));
		}
		owner.activity.loading = false;
		owner.activity.progressDialog.dismiss();
	}
}
