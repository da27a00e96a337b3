package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.valvavex.jiaju.client1582500.HtmlModeActivity;
import com.valvavex.jiaju.client1582500.R;

public final class HtmlBackClickListener
  implements View.OnClickListener
{
  final HtmlModeActivity activity;
  
  public HtmlBackClickListener(HtmlModeActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Back steps through WebView history first. Only when none is left does it ask whether to exit
   * the app.
   */
  public final void onClick(View view)
  {
    if (this.activity.webView.canGoBack())
    {
      this.activity.webView.goBack();
      return;
    }
    new AlertDialog.Builder(this.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.warnstring5).setPositiveButton(R.string.ensure, new HtmlConfirmExitListener(this)).setNegativeButton(R.string.cancel, new HtmlCancelExitListener(this)).show();
  }
}
