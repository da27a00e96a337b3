/*
 * Runs one non-default action of a list item and, for actions that drop the item, removes it and
 * rebinds the list.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListActivity;

final class ItemActionClickListener implements View.OnClickListener {
    private MixedListAdapter adapter;
    private ActionItem action;
    private ContentItem item;

    ItemActionClickListener(MixedListAdapter adapter, ActionItem action_info, ContentItem item) {
        this.adapter = adapter;
        this.action = action_info;
        this.item = item;
    }

    public final void onClick(View view) {
        ActionUtil.perform(this.adapter.activity, this.action);

        // Example: actionId 402, or uiControl 1 with actionType 4, removes the item from the list
        // CListActivity.getItems returns and sets a new MixedListAdapter, so the list redraws
        // without it.
        if ((this.action.actionId == 402)
                || ((this.action.uiControl == 1) && (this.action.actionType == 4))) {
            CListActivity.getItems(this.adapter.activity).remove(this.item);
            this.adapter.activity.listView.setAdapter(
                    new MixedListAdapter(this.adapter.activity, this.adapter.context));
            CListActivity.closeMenuBar(this.adapter.activity);
        }
    }
}
