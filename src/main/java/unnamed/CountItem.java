/*
 * Reads a labelled count with an optional ActionItem from a JSON object; count defaults to 0 and
 * text to empty.
 */
package unnamed;

import java.io.Serializable;

public final class CountItem implements Serializable{
	private static final long serialVersionUID = 441293977492119672L;
	public ActionItem actionItem;
	public int count;
	public String text;
	
	public CountItem(JsonObject object) throws ParseException {
		// A null object leaves count 0 and text and actionItem null.
		if(object == null) 
			return;
		text = object.has("Text") ? object.getString("Text") : "";
		count = object.has("Count") ? object.getInt("Count") : 0;
		actionItem = object.has("ActionItem") ? new ActionItem(object.getObject("ActionItem")) : null;
	}
}
