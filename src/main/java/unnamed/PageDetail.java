/*
 * Parses a page reply. StatusInfo is always turned into an ApiStatus; only on success are the
 * title, PageInfo and four arrays read. The arrays are ActionItems and CacheActionItems, which
 * become ActionItem lists; LItems, which becomes ActionCategory entries; and CItems, which becomes
 * ContentItem entries. The no-argument constructor yields empty lists and leaves statusInfo and
 * pageInfo null.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class PageDetail implements Serializable{
	private static final long serialVersionUID = 1742535041899523091L;
	/**
	 * Raw list that the JSON constructor fills with ActionCategory objects.
	 */
	public ArrayList lItems;
	/**
	 * Raw list that the JSON constructor fills with ContentItem objects.
	 */
	public ArrayList cItems;
	public String title;
	public ArrayList actionItems;
	private ArrayList cacheActionItems;
	public ApiStatus statusInfo;
	public PageInfo pageInfo;
    
	public PageDetail()
	{
		title = "";
		actionItems = new ArrayList();
		cacheActionItems = new ArrayList();
		lItems = new ArrayList();
		cItems = new ArrayList();
	}

	public PageDetail(JsonObject object) throws ParseException {
		title = "";
		actionItems = new ArrayList();
		cacheActionItems = new ArrayList();
		lItems = new ArrayList();
		cItems = new ArrayList();
		// On a failed status the page stays empty: the title is "", all four lists are empty and
		// pageInfo is null.
		statusInfo = new ApiStatus(object.has("StatusInfo") ? object.getObject("StatusInfo") : null);
		if(statusInfo.success) {
			   title = object.has("Title") ? object.getString("Title") : "";
			   boolean hasBack = object.has("HasBack") ? object.getBoolean("HasBack") : false;
			   String backParam = object.has("BackParam") ? object.getString("BackParam") : "";
			   String comment = object.has("Comment") ? object.getString("Comment") : "";
			   // A missing PageInfo key passes null to PageInfo rather than leaving pageInfo null.
			   pageInfo = new PageInfo(object.has("PageInfo") ? object.getObject("PageInfo") : null);
			   if(object.has("ActionItems"))
			   {
			       JsonArray alist = object.getArray("ActionItems");
			       for(int i = 0; i < alist.items.size(); i++)
			           actionItems.add(new ActionItem(alist.get(i)));

			   }
			   if(object.has("CacheActionItems"))
			   {
			       JsonArray alist = object.getArray("CacheActionItems");
			       for(int i = 0; i < alist.items.size(); i++)
			           cacheActionItems.add(new ActionItem(alist.get(i)));

			   }
			   // Each LItems element is parsed as a whole category, including that category's own
			   // nested ActionItems.
			   if(object.has("LItems"))
			   {
			       JsonArray alist = object.getArray("LItems");
			       for(int i = 0; i < alist.items.size(); i++)
			       {
			           ActionCategory category = new ActionCategory(alist.get(i));
			           lItems.add(category);
			       }

			   }
			   if(object.has("CItems"))
			   {
			       JsonArray alist = object.getArray("CItems");
			       for(int i = 0; i < alist.items.size(); i++)
			       {
			           ContentItem contentItem = new ContentItem(alist.get(i));
			           cItems.add(contentItem);
			       }

			   }
		}
	}
}
