/*
 * Parses a card from a JSON object. Text fields default to empty, W and H default to 0, IsHot
 * defaults to false, and each element of the optional ActionItems array becomes an ActionItem.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CardItem implements Serializable{
	private static final long serialVersionUID = 676407609820207985L;
	public String summary;
	public String img;
	public int h;
	public String addDate;
	public int w;
	public boolean isHot;
	public String title;
	public ArrayList<ActionItem> actionItems;
	public ContentObject cObject;
    
	public CardItem(JsonObject object) throws ParseException {
		addDate = "";
		summary = "";
		cObject = null;
		actionItems = new ArrayList();
		// A null object leaves title and img null, while addDate and summary stay empty, cObject
		// stays null and the list stays empty.
		if(object != null)
		{
			title = object.has("Title") ? object.getString("Title") : "";
			img = object.has("IMG") ? object.getString("IMG") : "";
			w = object.has("W") ? object.getInt("W") : 0;
			h = object.has("H") ? object.getInt("H") : 0;
			addDate = object.has("AddDate") ? object.getString("AddDate") : "";
			summary = object.has("Summary") ? object.getString("Summary") : "";
			isHot = object.has("IsHot") ? object.getBoolean("IsHot") : false;
			// When CObject is absent, ContentObject is still constructed, receiving null, so
			// cObject is non-null whenever object is non-null.
			JsonObject node1 = object.has("CObject") ? object.getObject("CObject") : null;
			cObject = new ContentObject(node1);
			if(object.has("ActionItems"))
			{
			    JsonArray alist = object.getArray("ActionItems");
			    for(int i = 0; i < alist.items.size(); i++)
			        actionItems.add(new ActionItem(alist.get(i)));

			}
		}
	}
}
