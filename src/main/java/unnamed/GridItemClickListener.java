/*
 * Click handler for a content cell that closes the menu bar and then performs one of the item's
 * actions.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListGridActivity;

final class GridItemClickListener implements View.OnClickListener
{

    private GridImageAdapter adapter;
    private ContentItem item;

    GridItemClickListener(GridImageAdapter adapter, ContentItem item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View v)
    {
        // An item whose actionItems is null or empty ignores the click.
        if(this.item.actionItems != null && this.item.actionItems.size() > 0)
        {
            // 优先使用默认动作，否则使用第一个
            ActionItem current = (ActionItem)this.item.actionItems.get(0);
            // Picks the first action flagged defaultAction; with [A, B(default), C] it picks B,
            // and with no flagged action it keeps A from index 0.
            for(int i = 0; i < this.item.actionItems.size(); i++)
            {
                if(((ActionItem)this.item.actionItems.get(i)).defaultAction)
                {
                    current = (ActionItem)this.item.actionItems.get(i);
                    break;
                }
            }

            if(current != null)
            {
                CListGridActivity.closeMenuBar(this.adapter.activity);
                ActionUtil.perform(this.adapter.activity, current);

            }
        }
    }
}
