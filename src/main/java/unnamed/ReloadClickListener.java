package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.HtmlModeActivity;

public final class ReloadClickListener
  implements View.OnClickListener
{
  private HtmlModeActivity activity;
  
  public ReloadClickListener(HtmlModeActivity paramHtmlModeActivity)
  {
    this.activity = paramHtmlModeActivity;
  }
  
  public final void onClick(View paramView)
  {
    this.activity.webView.reload();
  }
}
