/*
 * Handles a tap on a channel card, taking the context from the owning ChannelAdapter. It does
 * nothing when the card has no actions. With several actions it opens ContentActivityGroup and
 * passes the whole card as the "mitem" extra. With exactly one action it runs that action through
 * ActionUtil.start2.
 */
package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;

import unnamed.ActionItem;
import unnamed.ActionUtil;
import unnamed.CardItem;

class ChannelClickListener
  implements View.OnClickListener
{
  final ChannelAdapter adapter;
  final CardItem item;
  
  ChannelClickListener(ChannelAdapter adapter, CardItem item)
  {
    this.adapter = adapter;
    this.item = item;
  }
  
  @Override
  public void onClick(View view)
  {
    if ((this.item.actionItems == null) || (this.item.actionItems.size() <= 0)) {
      return;
    }
    // prefer the action flagged as default, else the first one
    ActionItem action = (ActionItem)this.item.actionItems.get(0);
    for (int i = 0; i < this.item.actionItems.size(); i++)
    {
      if (((ActionItem)this.item.actionItems.get(i)).defaultAction)
      {
        action = (ActionItem)this.item.actionItems.get(i);
        break;
      }
    }
    // On this multi-action path the default action picked above is not used; ContentActivityGroup
    // gets the full card and its whole action list.
    if (this.item.actionItems.size() > 1)
    {
      Intent intent = new Intent(this.adapter.context, ContentActivityGroup.class);
      intent.putExtra("mitem", this.item);
      this.adapter.context.startActivity(intent);
      return;
    }
    // The null check covers a list whose single element is null; in that case the tap does
    // nothing.
    if (this.item.actionItems.size() == 1 && action != null) {
      ActionUtil.start2(this.adapter.context, action);
    }
  }
}
