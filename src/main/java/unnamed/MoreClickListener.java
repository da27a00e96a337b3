/*
 * Click handler of the see-more row.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.ZIDManage;

final class MoreClickListener implements View.OnClickListener {
	private ItemAdapter2 adapter;
	MoreClickListener(ItemAdapter2 itemadapter) {
		adapter = itemadapter;
	}
	public final void onClick(View view) {
		// Replaces the row's text with a loading indicator, advances the screen's page number,
		// then runs the refresh task on a new thread to fetch that page.
		view.findViewById(R.id.title).setVisibility(View.GONE);
		view.findViewById(R.id.summary).setVisibility(View.GONE);
		view.findViewById(R.id.loading).setVisibility(View.VISIBLE);
		((ZIDManage)adapter.context).page++;
		new Thread(ZIDManage.getRefreshTask((ZIDManage)adapter.context)).start();
	}
}
