/*
 * Runnable that merges the activity's freshly loaded pageDetail into its two item lists and
 * updates the list adapter, menu bar and title. A reload clears both lists. Otherwise the trailing
 * "see more" placeholders are removed so the new page continues the old rows, and a fresh
 * placeholder is added while more pages remain. Content items go to the main list behind a
 * MixedListAdapter, and categories go to the extra list behind a ContentListAdapter only when
 * there are no content items.
 */
package unnamed;

import android.text.Html;

import com.valvavex.jiaju.client1582500.CListActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

final class ListRefreshTask implements Runnable
{
	
	private ListLoadTask task;
	
	ListRefreshTask(ListLoadTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		if (CListActivity.isReloading(task.activity)) {
			CListActivity.getItems(task.activity).clear();
			CListActivity.getExtraItems(task.activity).clear();
		} else {
			// Drops the previous page's trailing placeholder so that page 2's rows follow page 1's
			// directly.
			if (CListActivity.getItems(task.activity).size() > 0
					&& CListActivity.getItems(task.activity).get(
							CListActivity.getItems(task.activity).size() - 1) instanceof ListSeeMoreItem) {
				CListActivity.getItems(task.activity).remove(
						CListActivity.getItems(task.activity).size() - 1);
			}
			if (CListActivity.getExtraItems(task.activity).size() > 0
					&& CListActivity.getExtraItems(task.activity).get(
							CListActivity.getExtraItems(task.activity).size() - 1) instanceof ListSeeMoreGroup) {
				CListActivity.getExtraItems(task.activity).remove(
						CListActivity.getExtraItems(task.activity).size() - 1);
			}
		}

		// Label items are removed when either list already holds entries and shown only when both
		// are empty.
		if (CListActivity.getItems(task.activity).size() > 0 || CListActivity.getExtraItems(task.activity).size() > 0) {
			CListActivity.removeLabelItems(task.activity, task.activity.pageDetail.actionItems);
		} else {
			task.activity.showLabels(task.activity.pageDetail.actionItems);
		}

		if (task.activity.pageDetail.cItems.size() > 0) {
			for (ContentItem item : (ArrayList<ContentItem>) task.activity.pageDetail.cItems) {
				CListActivity.getItems(task.activity).add(item);
			}
			// With totalPages 3, pages 1 and 2 add a see-more row and page 3 does not.
			if (task.activity.pageDetail.pageInfo.totalPages > task.activity.page) {
				CListActivity.getItems(task.activity).add(new ListSeeMoreItem(task.activity.getString(R.string.seemore)));
			}
			if (task.activity.page > 1) {
				// Later pages reuse the current adapter by pointing it at the grown list; a failed
				// cast or any other exception is swallowed and leaves the view unchanged.
				try {
					MixedListAdapter adapter = (MixedListAdapter)task.activity.listView.getAdapter();
					adapter.items = CListActivity.getItems(task.activity);
					adapter.notifyDataSetChanged();
				} catch(Exception e) {

				}

			} else {
				// The first page or a reload installs a new adapter built from the activity.
				MixedListAdapter newadapter = new MixedListAdapter(task.activity, task.activity);
				task.activity.listView.setAdapter(newadapter);
				newadapter.notifyDataSetChanged();
			}
		} else if (task.activity.pageDetail.lItems.size() > 0) {
			for (ActionCategory item : (ArrayList<ActionCategory>) task.activity.pageDetail.lItems) {
				CListActivity.getExtraItems(task.activity).add(item);
			}
			if (task.activity.pageDetail.pageInfo.totalPages > task.activity.page) {
				CListActivity.getExtraItems(task.activity).add(new ListSeeMoreGroup(task.activity.getString(R.string.seemore)));
			}
			if (task.activity.page > 1) {
				try {
					ContentListAdapter adapter = (ContentListAdapter)task.activity.listView.getAdapter();
					adapter.items = CListActivity.getExtraItems(task.activity);
					adapter.notifyDataSetChanged();
				} catch(Exception e) {

				}
			} else {
				ContentListAdapter newadapter = new ContentListAdapter(task.activity, task.activity);
				task.activity.listView.setAdapter(newadapter);
			}
		}
		// Outside an activity group the activity's own menu bar and title are updated; inside one,
		// the static ones on ContentActivityGroup are used.
		if (!CListActivity.isInGroup(task.activity)) {
			task.activity.menuBar.setlistAdapter(task.activity, task.activity.pageDetail.actionItems);
			task.activity.titleText.setText(Html.fromHtml(task.activity.pageDetail.title));
		} else {
			ContentActivityGroup.menuBar.setlistAdapter(task.activity, task.activity.pageDetail.actionItems);
			ContentActivityGroup.titleText.setText(Html.fromHtml(task.activity.pageDetail.title));
		}

		// Cleared only at the end, so an exception thrown earlier in this method leaves
		// loadRunning true.
		task.activity.loadRunning = false;
	}
}
