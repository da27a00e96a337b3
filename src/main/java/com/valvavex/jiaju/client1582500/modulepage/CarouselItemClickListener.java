/*
 * Handles taps on carousel entries by using the tapped position as an index into the card list
 * given at construction. A card with several actions opens ContentActivityGroup with the whole
 * card under the "mitem" extra. A card with exactly one action is launched directly through
 * ActionUtil.start2. A card whose action list is null or empty ignores the tap.
 */
package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionUtil;
import unnamed.CardItem;

class CarouselItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{
    CarouselItemClickListener(ModulePageLayout modulepagelayout, ArrayList arraylist)
    {
        super();
        layout = modulepagelayout;
        mitems = arraylist;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Position i must be a valid index into mitems, so the gallery's adapter has to show the
        // same list in the same order.
        if(((CardItem)mitems.get(i)).actionItems != null && ((CardItem)mitems.get(i)).actionItems.size() > 0)
        {
            CardItem carditem = (CardItem)mitems.get(i);
            ActionItem actionitem = (ActionItem)carditem.actionItems.get(0);
            // Picks the first action flagged defaultAction, else index 0; the pick is used only in
            // the single-action branch below.
            for(int j = 0; j < carditem.actionItems.size(); j++)
                if(((ActionItem)carditem.actionItems.get(j)).defaultAction)
                {
                    actionitem = (ActionItem)carditem.actionItems.get(j);
                    break;
                }

            if(carditem.actionItems.size() > 1)
            {
                Intent intent = new Intent(layout.context, ContentActivityGroup.class);
                intent.putExtra("mitem", carditem);
                layout.context.startActivity(intent);
            } else
            if(carditem.actionItems.size() == 1 && actionitem != null)
                ActionUtil.start2(layout.context, actionitem);
        }
    }

    final ModulePageLayout layout;
    final ArrayList mitems;
}
