/*
 * Runs an item's default action when its row is tapped, closing the menu bar first.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListActivity;

final class ItemOpenClickListener
  implements View.OnClickListener
{
  private MixedListAdapter adapter;
  private ContentItem item;

  ItemOpenClickListener(MixedListAdapter adapter, ContentItem item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  public final void onClick(View view)
  {
    // A null or empty action list makes the tap do nothing.
    if ((this.item.actionItems == null) || (this.item.actionItems.size() <= 0))
    {
      return;
    }
    // Starts from the first action; the loop switches to the first one flagged defaultAction, so
    // [A, B default, C default] runs B and [A, B] runs A.
    ActionItem act = (ActionItem)this.item.actionItems.get(0);
    for (int i = 0; i < this.item.actionItems.size(); i++)
    {
      if (((ActionItem)this.item.actionItems.get(i)).defaultAction)
      {
        act = (ActionItem)this.item.actionItems.get(i);
        break;
      }
    }
    if (act != null)
    {
      CListActivity.closeMenuBar(this.adapter.activity);
      ActionUtil.perform(this.adapter.activity, act);
    }
  }
}
