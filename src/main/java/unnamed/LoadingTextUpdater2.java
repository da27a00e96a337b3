package unnamed;

import android.widget.TextView;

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
    ((TextView)this.loader.activity.findViewById(com.valvavex.jiaju.client1582500.R.id.launchtxt)).setText(this.loader.activity.getString(com.valvavex.jiaju.client1582500.R.string.loadicon) + "\"" + this.name + "\"...");
  }
}
