/*
 * Posted by StartUpMonitor at the start of its run so the launch screen's text shows the first
 * loading string; it touches a view, so it must run on the UI thread.
 */
package unnamed;

import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;

final class LoadingTextSetter implements Runnable
{
    private StartUpMonitor startUp;

    LoadingTextSetter(StartUpMonitor startUp)
    {
        this.startUp = startUp;
    }

    @Override
    public final void run()
    {
        ((TextView) startUp.activity.findViewById(R.id.launchtxt)).setText(R.string.loadingstring1);

    }
}
