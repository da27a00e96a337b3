/*
 * Builds a serializable category record from a parsed JSON object. Each string field falls back to
 * an empty string and actionType to 0 when its key is absent. Each element of the optional
 * ActionItems array becomes an ActionItem. The no-argument constructor gives the same defaults
 * with an empty list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class ActionCategory implements Serializable{
	private static final long serialVersionUID = 2041295023390402073L;
	public ArrayList<ActionItem> actionItems;
	public String cataName;
	public String actionParam;
	public int actionType;
	public String img;
	public String imgUrl;

	public ActionCategory() {
		cataName = "";
		actionParam = "";
		actionType = 0;
		img = "";
		imgUrl = "";
		actionItems = new ArrayList();
	}

	/**
	 * Requires a non-null object, because the first has call dereferences it. Defaults are set
	 * before parsing, so a missing key never leaves a field null.
	 */
	public ActionCategory(JsonObject object) throws ParseException {
		cataName = "";
		actionParam = "";
		actionType = 0;
		img = "";
		imgUrl = "";
		actionItems = new ArrayList();
		actionParam = object.has("ActionParam") ? object.getString("ActionParam") : "";
		cataName = object.has("CataName") ? object.getString("CataName") : "";
		actionType = object.has("ActionType") ? object.getInt("ActionType") : 0;
		img = object.has("IMG") ? object.getString("IMG") : "";
		imgUrl = object.has("ImgUrl") ? object.getString("ImgUrl") : "";
		if(object.has("ActionItems"))
		{
			JsonArray alist = object.getArray("ActionItems");
			for(int i = 0, j = alist.items.size(); i < j; i++)
			{
				actionItems.add(new ActionItem(alist.get(i)));
			}

		}
	}
}
