/*
 * Click handler for one card's text row. With more than one action it opens ContentActivityGroup
 * with the card in the "mitem" extra. With exactly one action it launches that action through
 * ActionUtil.start2. A null or empty action list leaves the click without effect.
 */
package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;

import unnamed.ActionItem;
import unnamed.ActionUtil;
import unnamed.CardItem;

class TextItemClickListener
    implements android.view.View.OnClickListener
{
    TextItemClickListener(ModulePageLayout modulepagelayout, CardItem carditem)
    {
        super();
        layout = modulepagelayout;
        item = carditem;
    }

    public void onClick(View view)
    {
        if(item.actionItems != null && item.actionItems.size() > 0)
        {
            ActionItem actionitem = (ActionItem)item.actionItems.get(0);
            // Scans for the first action with defaultAction set, keeping index 0 otherwise; only
            // the single-action branch uses the pick.
            for(int i = 0; i < item.actionItems.size(); i++)
                if(((ActionItem)item.actionItems.get(i)).defaultAction)
                {
                    actionitem = (ActionItem)item.actionItems.get(i);
                    break;
                }

            if(item.actionItems.size() > 1)
            {
                Intent intent = new Intent(layout.context, ContentActivityGroup.class);
                intent.putExtra("mitem", item);
                layout.context.startActivity(intent);
            } else
            if(item.actionItems.size() == 1 && actionitem != null)
                ActionUtil.start2(layout.context, actionitem);
        }
    }

    final ModulePageLayout layout;
    final CardItem item;
}
