package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListFullActivity;

final class ActionClickListener2
implements View.OnClickListener {
    private ContentItem item;
    private FullListAdapter2 adapter;

    ActionClickListener2(FullListAdapter2 paramFullListAdapter2, ContentItem paramContentItem) {
        this.adapter = paramFullListAdapter2;
        this.item = paramContentItem;
    }

    @Override
    public final void onClick(View paramView) {
        CListFullActivity.returnToParent(this.adapter.activity);
        ActionUtil.showActionChooser(this.adapter.activity, this.item.actionItems);
    }
}
