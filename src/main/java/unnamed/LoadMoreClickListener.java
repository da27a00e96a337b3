/*
 * Click handler for the see-more row. It marks the next load as an append rather than a reload,
 * swaps the row's text for its loading indicator, raises page by one (e.g. 2 to 3), and starts the
 * load task on a new thread. Reloading must be false first, because ListUpdater clears both lists
 * on a reload.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListFullActivity;
import com.valvavex.jiaju.client1582500.R;

final class LoadMoreClickListener
implements View.OnClickListener {
    private FullListAdapter2 adapter;

    LoadMoreClickListener(FullListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        CListFullActivity.closeMenuBar(this.adapter.activity);
        CListFullActivity.setReloading((CListFullActivity)this.adapter.context, false);
        view.findViewById(R.id.title).setVisibility(View.GONE);
        view.findViewById(R.id.summary).setVisibility(View.GONE);
        view.findViewById(R.id.loading).setVisibility(View.VISIBLE);
        CListFullActivity activity = (CListFullActivity)this.adapter.context;
        activity.page = 1 + activity.page;
        new Thread(CListFullActivity.getLoadTask((CListFullActivity)this.adapter.context)).start();
    }
}
