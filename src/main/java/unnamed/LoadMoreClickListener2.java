/*
 * Load-more row click: it closes the menu bar, flags an append rather than a reload, swaps the
 * row's title and summary for its loading indicator, and fetches the next page, so page 2 becomes
 * 3, on a new thread.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListFullActivity;
import com.valvavex.jiaju.client1582500.R;

final class LoadMoreClickListener2 implements View.OnClickListener {
	private FullListAdapter adapter;
	
	LoadMoreClickListener2(FullListAdapter adapter) {
		this.adapter = adapter;
	}	

	@Override
	public final void onClick(View v) {
		CListFullActivity.closeMenuBar(this.adapter.activity);
		
		CListFullActivity.setReloading((CListFullActivity) this.adapter.context, false);
		v.findViewById(R.id.title).setVisibility(View.GONE);
		v.findViewById(R.id.summary).setVisibility(View.GONE);
		
		v.findViewById(R.id.loading).setVisibility(View.VISIBLE);
		adapter.activity.page = adapter.activity.page + 1;
		new Thread(CListFullActivity.getLoadTask(adapter.activity)).start();
	}
}
