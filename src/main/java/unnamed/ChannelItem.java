/*
 * Parses a channel entry: its number, image, image version, name, selection flag and comment, plus
 * an ActionItem for each element of the optional ActionItems array.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class ChannelItem implements Serializable{
	private static final long serialVersionUID = 2003206674040395679L;
	public String name;
	public String img;
	public ArrayList<ActionItem> actionItems;
	public boolean selected;
	public String imgVer;
	public int zid;
	public String comment;

	/**
	 * Only the list is created, so every string field stays null and zid stays 0.
	 */
	public ChannelItem() { actionItems = new ArrayList(); }

	/**
	 * Requires a non-null object, because the first has call dereferences it. Each missing key
	 * falls back to an empty string, 0 or false.
	 */
	public ChannelItem(JsonObject object) throws ParseException {
		actionItems = new ArrayList();
		zid = object.has("ZID") ? object.getInt("ZID") : 0;
		img = object.has("ZIMG") ? object.getString("ZIMG") : "";
		imgVer = object.has("ImgVer") ? object.getString("ImgVer") : "";
		name = object.has("ZName") ? object.getString("ZName") : "";
		selected = object.has("IsSelected") ? object.getBoolean("IsSelected") : false;
		comment = object.has("ZComment") ? object.getString("ZComment") : "";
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
