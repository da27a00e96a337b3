/*
 * Handles a tap on the see-more row: it closes the menu bar, clears the reloading flag, swaps the
 * row's title and summary for the loading view, raises the activity's page before the thread
 * starts and runs the load task on a new thread.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListActivity;
import com.valvavex.jiaju.client1582500.R;

final class ContentMoreClickListener implements View.OnClickListener
{
    private ContentListAdapter adapter;
    
    ContentMoreClickListener(final ContentListAdapter adapter) {
        this.adapter = adapter;
    }
    
    public final void onClick(final View view) {
        CListActivity.closeMenuBar(this.adapter.activity);
        CListActivity.setReloading((CListActivity) this.adapter.context,false);
        view.findViewById(R.id.title).setVisibility(View.GONE);
        view.findViewById(R.id.summary).setVisibility(View.GONE);
        view.findViewById(R.id.loading).setVisibility(View.VISIBLE);
        this.adapter.activity.page++;
        new Thread(CListActivity.getLoadTask(this.adapter.activity)).start();
    }
}
