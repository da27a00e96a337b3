package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.HtmlModeActivity;

public final class ForwardClickListener
  implements View.OnClickListener
{
  private HtmlModeActivity activity;
  
  public ForwardClickListener(HtmlModeActivity paramHtmlModeActivity)
  {
    this.activity = paramHtmlModeActivity;
  }
  
  public final void onClick(View paramView)
  {
    if (this.activity.webView.canGoForward())
      this.activity.webView.goForward();
  }
}
