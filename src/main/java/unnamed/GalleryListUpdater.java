/*
 * Runs on the UI thread after a successful gallery load and merges the page into the activity's
 * item lists. A reload clears both lists; otherwise a trailing placeholder row is removed before
 * new items are appended. Content items feed a BannerGalleryAdapter and category items a
 * PhotoGalleryAdapter. Page 1 installs a new adapter, and later pages update the existing one.
 * Finally it sets the menu bar actions and title, on the activity or on the group depending on
 * inGroup, and clears loadRunning.
 */
package unnamed;

import android.text.Html;

import com.valvavex.jiaju.client1582500.CListGalleryActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

import java.util.Iterator;

final class GalleryListUpdater implements Runnable
{
    private GalleryListLoader loader;
    
    GalleryListUpdater(GalleryListLoader loader)
    {
        this.loader = loader;
    }

    public final void run()
    {
    	// A reload starts over, so items from earlier pages are discarded.
    	if(CListGalleryActivity.isReloading(loader.activity))
    	{
    		CListGalleryActivity.getItems(loader.activity).clear();
    		CListGalleryActivity.getExtraItems(loader.activity).clear();
    	}
    	else
    	{
    		// Drop the trailing placeholder row before appending the next page
    		if(CListGalleryActivity.getItems(loader.activity).size() > 0 && CListGalleryActivity.getItems(loader.activity).get(CListGalleryActivity.getItems(loader.activity).size() - 1) instanceof SerializableProductGroup)
    			CListGalleryActivity.getItems(loader.activity).remove(CListGalleryActivity.getItems(loader.activity).size() - 1);
    		// The extra list likewise loses a trailing SerializableListItem; each check needs a
    		// non-empty list before reading its last element.
    		if(CListGalleryActivity.getExtraItems(loader.activity).size() > 0 && CListGalleryActivity.getExtraItems(loader.activity).get(CListGalleryActivity.getExtraItems(loader.activity).size() - 1) instanceof SerializableListItem)
    			CListGalleryActivity.getExtraItems(loader.activity).remove(CListGalleryActivity.getExtraItems(loader.activity).size() - 1);
    	}
    	
    	// Checked before this page is appended: after a reload or on a first load both lists are
    	// empty, so showLabels shows the page's action items; otherwise removeLabelItems is called
    	// with them.
    	if(CListGalleryActivity.getItems(loader.activity).size() > 0 || CListGalleryActivity.getExtraItems(loader.activity).size() > 0)
    		CListGalleryActivity.removeLabelItems(loader.activity, loader.activity.pageDetail.actionItems);
    	else
            loader.activity.showLabels(loader.activity.pageDetail.actionItems);
    	
        // Content items take priority, and lItems is read only when cItems is empty.
        if (loader.activity.pageDetail.cItems.size() > 0)
        {
			for(Iterator iterator = loader.activity.pageDetail.cItems.iterator(); iterator.hasNext();)
			{
				ContentItem item = (ContentItem)iterator.next();
				CListGalleryActivity.getItems(loader.activity).add(item);
			}

            // From page 2 on, the current adapter is reused; a ClassCastException or a missing
            // adapter is swallowed, and the gallery stays as it was.
            if (loader.activity.page > 1)
            {
                try
                {
                	BannerGalleryAdapter galleryadapter = (BannerGalleryAdapter) CListGalleryActivity.getGallery(loader.activity).getAdapter();
                	// The adapter is pointed at the activity's list, which now holds the appended
                	// page, before it is notified.
                	galleryadapter.items = CListGalleryActivity.getItems(loader.activity);
                	galleryadapter.notifyDataSetChanged();
                }
                catch(Exception e) {}
            }
            else
            {
            	CListGalleryActivity.getGallery(loader.activity).setAdapter(new BannerGalleryAdapter(loader.activity, loader.activity));
            }
        }
        else if(loader.activity.pageDetail.lItems.size() > 0)
        {
			for(Iterator iterator = loader.activity.pageDetail.lItems.iterator(); iterator.hasNext();)
			{
				ActionCategory actioncategory = (ActionCategory)iterator.next();
				CListGalleryActivity.getExtraItems(loader.activity).add(actioncategory);
			}

            // Same split as for content items: later pages refresh the PhotoGalleryAdapter in
            // place, and page 1 builds a new one.
            if (loader.activity.page > 1)
            {
                try
                {
                	PhotoGalleryAdapter photogalleryadapter = (PhotoGalleryAdapter) CListGalleryActivity.getGallery(loader.activity).getAdapter();
                	photogalleryadapter.items = CListGalleryActivity.getExtraItems(loader.activity);
                	photogalleryadapter.notifyDataSetChanged();
                }
                catch (Exception exception) {}
            }
            else
            {
            	CListGalleryActivity.getGallery(loader.activity).setAdapter(new PhotoGalleryAdapter(loader.activity, loader.activity));
            }
        }
        // Outside a group the activity's own menu bar and title are updated; inside one, the
        // group's static menu bar and title text are used.
        if (!loader.activity.inGroup)
        {
        	loader.activity.menuBar.setlistAdapter(loader.activity, loader.activity.pageDetail.actionItems);
            loader.activity.titleText.setText(Html.fromHtml(loader.activity.pageDetail.title));
        }
        else
        {
            ContentActivityGroup.menuBar.setlistAdapter(loader.activity, loader.activity.pageDetail.actionItems);
            ContentActivityGroup.titleText.setText(Html.fromHtml(loader.activity.pageDetail.title));
        }
        // GalleryListLoader set this flag at the start; it is cleared only after the lists,
        // adapters and title are updated.
        loader.activity.loadRunning = false;
    }
}
