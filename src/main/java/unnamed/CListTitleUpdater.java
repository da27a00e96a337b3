/*
 * Sets the activity title from the loaded page's title on the UI thread, rendering its HTML
 * markup.
 */
package unnamed;

import android.text.Html;

final class CListTitleUpdater implements Runnable
{
	CListTitleUpdater(CListLoader listloader)
	{
		loader = listloader;
	}

	public final void run()
    {
		loader.activity.setTitle(Html.fromHtml(loader.activity.pageDetail.title));
    }

	private CListLoader loader;
}
