package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.HtmlModeActivity;

public final class ForwardClickListener
  implements View.OnClickListener
{
  private HtmlModeActivity activity;
  
  public ForwardClickListener(HtmlModeActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Does nothing when there is no forward history.
   */
  public final void onClick(View view)
  {
    if (this.activity.webView.canGoForward())
      this.activity.webView.goForward();
  }
}
