/*
 * Posted to the UI thread when the catalog response has a failed status. It shows the given return
 * code text as a long toast.
 */
package unnamed;

import android.widget.Toast;

final class ShowToastTask implements Runnable
{
    private CatalogSelectListener listener;
    private String message;
    
    ShowToastTask(CatalogSelectListener listener, String message)
    {
        this.listener = listener;
        this.message = message;
    }
    
    @Override
    public final void run()
    {
        Toast.makeText(listener.activity, message, Toast.LENGTH_LONG).show();
    }
}
