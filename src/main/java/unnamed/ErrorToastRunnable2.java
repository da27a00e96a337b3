package unnamed;

import android.widget.Toast;

import com.valvavex.jiaju.client1582500.R;

final class ErrorToastRunnable2
  implements Runnable
{
  private HtmlWebViewClient owner;
  private String message;
  
  ErrorToastRunnable2(HtmlWebViewClient client, String message)
  {
    this.owner = client;
    this.message = message;
  }
  
  /**
   * Shows the localized error prefix followed by the WebView's error description.
   */
  public final void run()
  {
    Toast.makeText(this.owner.activity, this.owner.activity.getString(R.string.wrong) + ": " + this.message, Toast.LENGTH_LONG).show();
  }
}
