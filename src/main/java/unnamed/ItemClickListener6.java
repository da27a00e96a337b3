/*
 * Click handler for one list row: it starts the action stored in that row's entry through
 * ActionUtil.start2, using the adapter's context.
 */
package unnamed;

import android.view.View;

final class ItemClickListener6 implements View.OnClickListener
{
    private WeiboPersonAdapter owner;
    private TimelineEntry item;
    
    ItemClickListener6(WeiboPersonAdapter adapter, TimelineEntry entry)
    {
        this.owner = adapter;
        this.item = entry;
    }

    public final void onClick(View view)
    {
        ActionUtil.start2(this.owner.context, this.item.actionItem);
    }
}
