/*
 * Runs on the activity's handler after GridPageLoadTask succeeds. It merges the page just fetched
 * into the activity's two item lists and refreshes the grid, menu and title. On a reload both
 * lists are cleared first; otherwise a trailing SerializableActionItem or SerializableGoodsItem
 * entry is dropped before new entries are appended. Content items feed the GridAdapter list and
 * categories feed the GridImageAdapter2 list. Page 1 installs a fresh adapter while later pages
 * refresh the current one, and the run ends by clearing the loading flag and dismissing the
 * progress dialog.
 */
package unnamed;

import android.text.Html;

import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

import java.util.ArrayList;

final class ApplyLoadResultRunnable implements Runnable {

	/**
	 * Gives access to the activity whose lists, data holder and widgets are updated.
	 */
	private GridPageLoadTask task;

	ApplyLoadResultRunnable(GridPageLoadTask task) {
		this.task = task;
	}

	public final void run() {

		// A reload replaces everything, so both lists are emptied before the new page is added.
		if (CListGridImgTxtActivity.isReloading(task.activity)) {
			CListGridImgTxtActivity.getItems(task.activity).clear();
			CListGridImgTxtActivity.getOtherItems(task.activity).clear();
		} else {

			// Only the last element is inspected, so at most one trailing entry per list is
			// removed on each load.
			if (CListGridImgTxtActivity.getItems(task.activity).size() > 0) {
				if (CListGridImgTxtActivity.getItems(task.activity).get(CListGridImgTxtActivity.getItems(task.activity).size() - 1) instanceof SerializableActionItem) {
					CListGridImgTxtActivity.getItems(task.activity).remove(CListGridImgTxtActivity.getItems(task.activity).size() - 1);
				}
			}

			if (CListGridImgTxtActivity.getOtherItems(task.activity).size() > 0) {
				if (CListGridImgTxtActivity.getOtherItems(task.activity).get(CListGridImgTxtActivity.getOtherItems(task.activity).size() - 1) instanceof SerializableGoodsItem) {
					CListGridImgTxtActivity.getOtherItems(task.activity).remove(CListGridImgTxtActivity.getOtherItems(task.activity).size() - 1);
				}
			}
		}

		// If either list still holds entries, removeSpecialItems gets the action items; only when
		// both lists are empty does showLabels run instead.
		if (CListGridImgTxtActivity.getItems(task.activity).size() > 0 || CListGridImgTxtActivity.getOtherItems(task.activity).size() > 0) {
			CListGridImgTxtActivity.removeSpecialItems(task.activity, task.activity.dataHolder.actionItems);
		} else {
			task.activity.showLabels(task.activity.dataHolder.actionItems);
		}
		task.activity.onLowMemory();

		// cItems takes precedence: lItems is read only when cItems is empty, and if both are empty
		// the grid is left untouched.
		if (task.activity.dataHolder.cItems.size() > 0) {
			for (ContentItem obj : (ArrayList<ContentItem>) task.activity.dataHolder.cItems) {
				CListGridImgTxtActivity.getItems(task.activity).add(obj);
			}
			// Pages after the first point the current adapter at the grown list and notify it; if
			// the cast or update throws, the exception is ignored and the grid keeps what it
			// showed.
			if (task.activity.pageIndex > 1) {
				try {
					GridAdapter adapter = (GridAdapter) task.activity.gridView
							.getAdapter();
					adapter.items = CListGridImgTxtActivity.getItems(task.activity);
					adapter.notifyDataSetChanged();
				} catch (Exception exc) {
				}
			} else {
				// On page 1 a new GridAdapter replaces whatever adapter the grid had, such as a
				// GridImageAdapter2 from an earlier category.
				task.activity.gridView.setAdapter(new GridAdapter(task.activity,
						task.activity));
			}
		} else if (task.activity.dataHolder.lItems.size() > 0) {
			for (ActionCategory obj : (ArrayList<ActionCategory>) task.activity.dataHolder.lItems) {
				CListGridImgTxtActivity.getOtherItems(task.activity).add(obj);
			}

			if (task.activity.pageIndex > 1) {
				try {
					GridImageAdapter2 adapter = (GridImageAdapter2) task.activity.gridView
							.getAdapter();
					adapter.items = CListGridImgTxtActivity.getOtherItems(task.activity);
					adapter.notifyDataSetChanged();
				} catch (Exception exc) {
				}

			} else {
				task.activity.gridView.setAdapter(new GridImageAdapter2(
						task.activity, task.activity));
			}
		}

		// inContentGroup chooses between this activity's own menu bar and title and the static
		// ones shared through ContentActivityGroup.
		if (!task.activity.inContentGroup) {
			task.activity.menuBar.setlistAdapter(task.activity,
					task.activity.dataHolder.actionItems);
			task.activity.titleText.setText(Html
					.fromHtml(task.activity.dataHolder.title));
		} else {
			ContentActivityGroup.menuBar.setlistAdapter(task.activity,
					task.activity.dataHolder.actionItems);
			ContentActivityGroup.titleText.setText(Html
					.fromHtml(task.activity.dataHolder.title));
		}

		// The loading flag is cleared only after every UI update above has been applied.
		task.activity.loading = false;
		task.activity.progressDialog.dismiss();
	}

}
