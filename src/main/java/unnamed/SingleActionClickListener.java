/*
 * Handles the row button when an item has exactly one non-default action. It performs that action.
 * Then, for actionId 402, or uiControl 1 with actionType 4, it removes the item from the
 * activity's list and installs a fresh adapter so the row disappears.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListFullActivity;

final class SingleActionClickListener
implements View.OnClickListener {
    private FullListAdapter2 adapter;
    private ActionItem action;
    private ContentItem item;

    SingleActionClickListener(FullListAdapter2 adapter, ActionItem action, ContentItem item) {
        this.adapter = adapter;
        this.action = action;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        ActionUtil.perform(this.adapter.activity, this.action);
        if (this.action.actionId == 402 || this.action.uiControl == 1 && this.action.actionType == 4) {
            CListFullActivity.getItems(this.adapter.activity).remove(this.item);
            this.adapter.activity.listView.setAdapter(new FullListAdapter2(this.adapter.activity, this.adapter.context));
        }
    }
}
