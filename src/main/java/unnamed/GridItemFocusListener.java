/*
 * Highlights a grid item while it has focus by switching its background between listcolor_press
 * and listcolor1. The constructor keeps no reference to its argument.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.MyGridImageTextItem;

public final class GridItemFocusListener
  implements View.OnFocusChangeListener
{
  public GridItemFocusListener(MyGridImageTextItem myGridImageTextItem)
  {
  }

  public final void onFocusChange(View view, boolean hasFocus)
  {
    if (hasFocus)
      view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
    else
      view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
  }
}
