/*
 * Runnable that merges a loaded page into CListFullActivity's lists and refreshes the list, menu
 * and title. On a reload both lists are cleared; otherwise the trailing see-more entry is removed
 * from each before appending. Content items go to the item list with FullListAdapter2, and
 * otherwise categories go to the extra list with FullListAdapter. A see-more entry is appended
 * while pages remain. It sets adapters and view text, so it has to be run on the UI thread.
 * Clearing loadRunning at the end makes see-more rows tappable again.
 */
package unnamed;

import android.text.Html;

import com.valvavex.jiaju.client1582500.CListFullActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.MyApplication;
import com.valvavex.jiaju.client1582500.R;

import java.util.Iterator;

final class ListUpdater implements Runnable {
	private CListLoader owner;

	ListUpdater(CListLoader loader) {
		this.owner = loader;
	}

	public final void run() {
		if (CListFullActivity.isReloading(this.owner.activity)) {
			CListFullActivity.getItems(this.owner.activity).clear();
			CListFullActivity.getExtraItems(this.owner.activity).clear();
		} else {
			// drop the trailing "see more" entries before appending the next page
			if ((CListFullActivity.getItems(this.owner.activity).size() > 0)
					&& ((CListFullActivity.getItems(this.owner.activity)
							.get(CListFullActivity.getItems(this.owner.activity)
									.size() - 1)) instanceof FullSeeMoreItem))
				CListFullActivity.getItems(this.owner.activity).remove(
						CListFullActivity.getItems(this.owner.activity).size()
								- 1);
			// The extra list uses FullSeeMoreGroup as its trailing marker, in place of
			// FullSeeMoreItem.
			if ((CListFullActivity.getExtraItems(this.owner.activity).size() > 0)
					&& ((CListFullActivity.getExtraItems(this.owner.activity)
							.get(CListFullActivity.getExtraItems(
									this.owner.activity).size() - 1)) instanceof FullSeeMoreGroup))
				CListFullActivity
						.getExtraItems(this.owner.activity)
						.remove(CListFullActivity.getExtraItems(
								this.owner.activity).size() - 1);
		}
		// Content items take priority: when cItems is non-empty, lItems is ignored for this page.
		// When both are empty, neither the lists nor the adapter change.
		if (this.owner.activity.pageDetail.cItems.size() > 0) {
			Iterator contentIterator = this.owner.activity.pageDetail.cItems.iterator();
			while (contentIterator.hasNext()) {
				ContentItem item = (ContentItem) contentIterator
						.next();
				CListFullActivity.getItems(this.owner.activity).add(
						item);
			}
			// E.g. totalPages 5 on page 2 appends a see-more row; on page 5 none is added, so the
			// list ends there.
			if (this.owner.activity.pageDetail.pageInfo.totalPages > this.owner.activity.page)
				CListFullActivity.getItems(this.owner.activity).add(
						new FullSeeMoreItem(this.owner.activity
								.getString(R.string.seemore)));
			// Page 1 installs a new adapter, and later pages refresh the current one in place. Any
			// exception, such as a failed cast when another adapter type is set, is caught and
			// that refresh is skipped.
			if (this.owner.activity.page > 1)
				try {
					FullListAdapter2 adapter = (FullListAdapter2) this.owner.activity.listView
							.getAdapter();
					adapter.items = CListFullActivity
							.getItems(this.owner.activity);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
				}
			else
				this.owner.activity.listView
						.setAdapter(new FullListAdapter2(this.owner.activity,
								this.owner.activity));
		} else if (this.owner.activity.pageDetail.lItems.size() > 0) {
			Iterator categoryIterator = this.owner.activity.pageDetail.lItems
					.iterator();
			while (categoryIterator.hasNext()) {
				ActionCategory category = (ActionCategory) categoryIterator
						.next();
				CListFullActivity.getExtraItems(this.owner.activity).add(
						category);

			}
			if (this.owner.activity.pageDetail.pageInfo.totalPages > this.owner.activity.page)
				CListFullActivity.getExtraItems(this.owner.activity).add(
						new FullSeeMoreGroup(this.owner.activity
								.getString(R.string.seemore)));
			if (this.owner.activity.page > 1)
				try {
					FullListAdapter adapter = (FullListAdapter) this.owner.activity.listView
							.getAdapter();
					adapter.items = CListFullActivity
							.getExtraItems(this.owner.activity);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
				}
			else
				this.owner.activity.listView
						.setAdapter(new FullListAdapter(this.owner.activity,
								this.owner.activity));
		}
		// Each run appends an action with uiControl 102 and, outside demo mode, puts one with
		// uiControl 100 first, before the menu adapter is built from the list.
		ActionItem actionItem = new ActionItem();
		actionItem.uiControl = 102;
		this.owner.activity.pageDetail.actionItems.add(actionItem);
		if (!MyApplication.demoMode) {
			actionItem = new ActionItem();
			actionItem.uiControl = 100;
			this.owner.activity.pageDetail.actionItems.add(0, actionItem);
		}
		// inGroup decides whether the menu and title live on this activity or on
		// ContentActivityGroup's static views.
		if (!this.owner.activity.inGroup) {
			this.owner.activity.menuBar.menuList
					.setAdapter(new CatalogMenuAdapter(this.owner.activity,
							this.owner.activity, this.owner.activity.pageDetail.actionItems));
			this.owner.activity.titleText
					.setText(Html.fromHtml(this.owner.activity.pageDetail.title));
		} else {
			ContentActivityGroup.menuBar.menuList
					.setAdapter(new CatalogMenuAdapter(
							this.owner.activity, this.owner.activity,
							this.owner.activity.pageDetail.actionItems));
			ContentActivityGroup.titleText
					.setText(Html.fromHtml(this.owner.activity.pageDetail.title));
		}
		// This is cleared last, so getView keeps see-more rows inert until the lists and adapter
		// have been updated.
		this.owner.activity.loadRunning = false;
	}
}
