/*
 * Click handler for a whole shop cell in the grid; it closes the menu bar and runs one of the
 * item's actions.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;

final class ItemClickListener4 implements View.OnClickListener {

    private GridAdapter adapter;
    private ContentItem item;

    ItemClickListener4(final GridAdapter gridAdapter, final ContentItem contentItem) {
        adapter = gridAdapter;
        item = contentItem;
    }

    @Override
    public void onClick(View view) {
        // A null or empty action list leaves the click without effect.
        if ((this.item.actionItems == null)
                || (this.item.actionItems.size() <= 0)) {
            return;
        }
        // Starts from the first action and switches to the earliest one flagged defaultAction. For
        // [A, B, C default] that is C, and with no flag set it stays A.
        ActionItem actionItem = (ActionItem) this.item.actionItems
                .get(0);
        for (int i = 0; i < this.item.actionItems
                .size(); i++) {
            if (((ActionItem) this.item.actionItems
                    .get(i)).defaultAction) {
                actionItem = (ActionItem) this.item.actionItems
                        .get(i);
                break;
            }
        }

        if (actionItem != null) {
            CListGridImgTxtActivity.closeMenuBar(adapter.activity);
            ActionUtil.perform(adapter.activity, actionItem);
        }
    }
}
