package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListFullActivity;

final class SingleActionClickListener
implements View.OnClickListener {
    private FullListAdapter2 adapter;
    private ActionItem action;
    private ContentItem item;

    SingleActionClickListener(FullListAdapter2 paramFullListAdapter2, ActionItem paramActionItem, ContentItem paramContentItem) {
        this.adapter = paramFullListAdapter2;
        this.action = paramActionItem;
        this.item = paramContentItem;
    }

    @Override
    public final void onClick(View paramView) {
        ActionUtil.perform(this.adapter.activity, this.action);
        if (this.action.actionId == 402 || this.action.uiControl == 1 && this.action.actionType == 4) {
            CListFullActivity.getItems(this.adapter.activity).remove(this.item);
            this.adapter.activity.listView.setAdapter(new FullListAdapter2(this.adapter.activity, this.adapter.context));
        }
    }
}
