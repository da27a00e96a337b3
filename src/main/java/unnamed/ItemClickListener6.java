package unnamed;

import android.content.Context;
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
        ActionUtil.start2((Context)this.owner.context, this.item.actionItem);
    }
}
