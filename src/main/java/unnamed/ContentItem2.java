/*
 * Reads a typed piece of content, its text and an optional ActionItem from a JSON object; type
 * defaults to 0 and text to empty.
 */
package unnamed;

import java.io.Serializable;

public final class ContentItem2 implements Serializable{
	private static final long serialVersionUID = 4036329920354524397L;
	public ActionItem actionItem;
	public String text;
	public int type;

	public ContentItem2(JsonObject object) throws ParseException {
		// A null object leaves type 0 and text and actionItem null.
		if(object == null) return;
		type = object.has("Type") ? object.getInt("Type") : 0;
		text = object.has("Text") ? object.getString("Text") : "";
		actionItem = object.has("ActionItem") ? new ActionItem(object.getObject("ActionItem")) : null;
	}
}
