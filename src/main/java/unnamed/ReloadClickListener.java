package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.HtmlModeActivity;

public final class ReloadClickListener
  implements View.OnClickListener
{
  private HtmlModeActivity activity;
  
  public ReloadClickListener(HtmlModeActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Reloads the page currently shown in the WebView.
   */
  public final void onClick(View view)
  {
    this.activity.webView.reload();
  }
}
