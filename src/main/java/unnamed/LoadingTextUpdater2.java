/*
 * Sets the launch text to the loadicon string, then the quoted name and "...". It changes a view,
 * so it belongs on the UI thread.
 */
package unnamed;

import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;

final class LoadingTextUpdater2
  implements Runnable
{
  private StartUpMonitor loader;
  private String name;

  LoadingTextUpdater2(StartUpMonitor loader, String name)
  {
    this.loader = loader;
    this.name = name;
  }

  public final void run()
  {
    ((TextView)this.loader.activity.findViewById(R.id.launchtxt)).setText(this.loader.activity.getString(R.string.loadicon) + "\"" + this.name + "\"...");
  }
}
