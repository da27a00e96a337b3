/*
 * Handler for a choice dialog whose entries are the status's suggested actions, optionally
 * followed by a retry entry. An index below the number of suggestions performs that action. The
 * index just past them restarts the activity's load task on a new thread unless noRetry is set.
 * Any other index does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.CListFullActivity;

public final class FullListChoiceClickListener
implements DialogInterface.OnClickListener {
    private CharSequence[] labels;
    private CListFullActivity activity;
    private ApiStatus source;

    public FullListChoiceClickListener(CListFullActivity activity, ApiStatus status, CharSequence[] labels) {
        this.activity = activity;
        this.source = status;
        this.labels = labels;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which < this.source.suggestActions.size()) {
            ActionUtil.perform(this.activity, this.source.suggestActions.get(which));
            return;
        }
        if (which == this.source.suggestActions.size() && !this.source.noRetry) {
            new Thread(CListFullActivity.getLoadTask(this.activity)).start();
            return;
        }
    }
}
