/*
 * Recolors the TextView tagged "mText" inside an image-text button as focus changes:
 * btncolor_press while focused and btncolor after. The button must contain a child with that tag.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.ImgTxtButton;

public final class ImgTxtButtonFocusHandler
  implements View.OnFocusChangeListener
{
  public ImgTxtButtonFocusHandler(ImgTxtButton imgTxtButton)
  {
  }

  public final void onFocusChange(View view, boolean hasFocus)
  {
    if (hasFocus)
    	 ((TextView)view.findViewWithTag("mText")).setTextColor(view.getResources().getColor(R.color.btncolor_press));
    else
      ((TextView)view.findViewWithTag("mText")).setTextColor(view.getResources().getColor(R.color.btncolor));
  }
}
