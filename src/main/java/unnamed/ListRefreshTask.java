package unnamed;

import android.text.Html;

import com.valvavex.jiaju.client1582500.CListActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

final class ListRefreshTask implements Runnable
{
	
	private ListLoadTask context;
	
	ListRefreshTask(ListLoadTask context) {
		this.context = context;
	}
	
	@Override
	public final void run() {
		if (CListActivity.isReloading(context.activity)) {
			CListActivity.getItems(context.activity).clear();
			CListActivity.getExtraItems(context.activity).clear();
		} else {
			if (CListActivity.getItems(context.activity).size() > 0
					&& CListActivity.getItems(context.activity).get(
							CListActivity.getItems(context.activity).size() - 1) instanceof ListSeeMoreItem) {
				CListActivity.getItems(context.activity).remove(
						CListActivity.getItems(context.activity).size() - 1);
			}
			if (CListActivity.getExtraItems(context.activity).size() > 0
					&& CListActivity.getExtraItems(context.activity).get(
							CListActivity.getExtraItems(context.activity).size() - 1) instanceof ListSeeMoreGroup) {
				CListActivity.getExtraItems(context.activity).remove(
						CListActivity.getExtraItems(context.activity).size() - 1);
			}
		}

		if (CListActivity.getItems(context.activity).size() > 0 || CListActivity.getExtraItems(context.activity).size() > 0) {
			CListActivity.removeLabelItems(context.activity, context.activity.pageDetail.actionItems);
		} else {
			context.activity.showLabels(context.activity.pageDetail.actionItems);
		}

		if (context.activity.pageDetail.cItems.size() > 0) {
			for (ContentItem item : (ArrayList<ContentItem>) context.activity.pageDetail.cItems) {
				CListActivity.getItems(context.activity).add(item);
			}
			if (context.activity.pageDetail.pageInfo.totalPages > context.activity.page) {
				CListActivity.getItems(context.activity).add(new ListSeeMoreItem(context.activity.getString(R.string.seemore)));
			}
			if (context.activity.page > 1) {
				try {
					MixedListAdapter adapter = (MixedListAdapter)context.activity.listView.getAdapter();
					adapter.items = CListActivity.getItems(context.activity);
					adapter.notifyDataSetChanged();
				} catch(Exception e) {

				}

			} else {
				MixedListAdapter newadapter = new MixedListAdapter(context.activity, context.activity);
				context.activity.listView.setAdapter(newadapter);
				newadapter.notifyDataSetChanged();
			}
		} else if (context.activity.pageDetail.lItems.size() > 0) {
			for (ActionCategory item : (ArrayList<ActionCategory>) context.activity.pageDetail.lItems) {
				CListActivity.getExtraItems(context.activity).add(item);
			}
			if (context.activity.pageDetail.pageInfo.totalPages > context.activity.page) {
				CListActivity.getExtraItems(context.activity).add(new ListSeeMoreGroup(context.activity.getString(R.string.seemore)));
			}
			if (context.activity.page > 1) {
				try {
					ContentListAdapter adapter = (ContentListAdapter)context.activity.listView.getAdapter();
					adapter.items = CListActivity.getExtraItems(context.activity);
					adapter.notifyDataSetChanged();
				} catch(Exception e) {

				}
			} else {
				ContentListAdapter newadapter = new ContentListAdapter(context.activity, context.activity);
				context.activity.listView.setAdapter(newadapter);
			}
		}
		if (!CListActivity.isInGroup(context.activity)) {
			context.activity.menuBar.setlistAdapter(context.activity, context.activity.pageDetail.actionItems);
			context.activity.titleText.setText(Html.fromHtml(context.activity.pageDetail.title));
		} else {
			ContentActivityGroup.menuBar.setlistAdapter(context.activity, context.activity.pageDetail.actionItems);
			ContentActivityGroup.titleText.setText(Html.fromHtml(context.activity.pageDetail.title));
		}

		context.activity.loadRunning = false;
	}
}
