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

  public final void onFocusChange(View paramView, boolean paramBoolean)
  {
    if (paramBoolean)
    	 ((TextView)paramView.findViewWithTag("mText")).setTextColor(paramView.getResources().getColor(R.color.btncolor_press));
    else
      ((TextView)paramView.findViewWithTag("mText")).setTextColor(paramView.getResources().getColor(R.color.btncolor));
  }
}
