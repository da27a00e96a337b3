/*
 * Posted after a successful gallery load, it sets the window title back to the application name on
 * the UI thread.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.R;

final class GalleryTitleResetter implements Runnable
{
	private GalleryListLoader loader;
	
	GalleryTitleResetter(GalleryListLoader loader)
	{
		this.loader = loader;
	}
	
    public final void run()
    {
    	loader.activity.setTitle(loader.activity.getString(R.string.app_name));
    }
}
