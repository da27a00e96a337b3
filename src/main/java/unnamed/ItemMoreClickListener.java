/*
 * Opens the action chooser with every action of the item, default ones included, then closes the
 * menu bar.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListActivity;

final class ItemMoreClickListener implements View.OnClickListener {
    private MixedListAdapter adapter;
    private ContentItem item;

    ItemMoreClickListener(MixedListAdapter adapter, ContentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View view) {
        ActionUtil.showActionChooser(this.adapter.activity, this.item.actionItems);
        CListActivity.closeMenuBar(this.adapter.activity);
    }
}
