/*
 * Posted to the UI thread when the catalog request throws. It shows the exception's message as a
 * long toast in the listener's activity.
 */
package unnamed;

import android.widget.Toast;

final class ShowErrorToastTask implements Runnable
{
    private CatalogSelectListener listener;
    private Exception error;
    
    ShowErrorToastTask(CatalogSelectListener listener, Exception error)
    {
        this.listener = listener;
        this.error = error;
    }
    
    @Override
    public final void run()
    {
        Toast.makeText(listener.activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
