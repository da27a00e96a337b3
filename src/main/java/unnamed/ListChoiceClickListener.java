/*
 * Handles a pick from a list dialog built on an ApiStatus: indexes below suggestActions.size() run
 * that suggested action, and the index right after them restarts the load unless noRetry is set.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.CListActivity;

public final class ListChoiceClickListener implements DialogInterface.OnClickListener
{
    private CListActivity activity;
    private ApiStatus data;
    private CharSequence[] labels;
    
    public ListChoiceClickListener(final CListActivity activity, final ApiStatus data, final CharSequence[] labels) {
        this.activity = activity;
        this.data = data;
        this.labels = labels;
    }
    
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        if (which < this.data.suggestActions.size()) {
            ActionUtil.perform(this.activity, data.suggestActions.get(which));
            return;
        }
        // Example with three suggestions: which 3 starts the load task on a new thread; which 3
        // with noRetry set, or any larger index, does nothing.
        if (which == this.data.suggestActions.size() && !this.data.noRetry) {
            new Thread(CListActivity.getLoadTask(this.activity)).start();
            return;
        }
    }
}
