/*
 * Click handler for a list row's action button when the item has more than one non-default action.
 * It closes the activity's menu bar, then shows a chooser built from the item's action list.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListFullActivity;

final class ActionClickListener2
implements View.OnClickListener {
    private ContentItem item;
    private FullListAdapter2 adapter;

    ActionClickListener2(FullListAdapter2 adapter, ContentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CListFullActivity.closeMenuBar(this.adapter.activity);
        ActionUtil.showActionChooser(this.adapter.activity, this.item.actionItems);
    }
}
