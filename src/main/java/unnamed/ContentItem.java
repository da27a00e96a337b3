/*
 * Describes one content entry with a title, date, summary, two image fields, a typed ContentObject
 * payload and its ActionItems. The no-argument constructor leaves every field at its default. The
 * JSON constructor fills them from matching keys, and any absent key keeps the default.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class ContentItem implements Serializable{
	private static final long serialVersionUID = 6909972257064156650L;
	public String title = "";
	public String addDate = "";
	public String summary = "";
	public String imgUrl = "";
	public String img = "";
	/**
	 * Stays null only when the no-argument constructor is used; the JSON constructor always
	 * creates one.
	 */
	public ContentObject contentObject = null;
	public ArrayList actionItems = new ArrayList();
	
	public ContentItem(){};
	
	public ContentItem(JsonObject contentItemJson) throws ParseException{
		String id = contentItemJson.has("ID") ? contentItemJson.getString("ID") : "";
		title = contentItemJson.has("Title") ? contentItemJson.getString("Title") : "";
		addDate = contentItemJson.has("AddDate") ? contentItemJson.getString("AddDate") : "";
		String sourceName = contentItemJson.has("SourceName") ? contentItemJson.getString("SourceName") : "";
		summary = contentItemJson.has("Summary") ? contentItemJson.getString("Summary") : "";
		imgUrl = contentItemJson.has("ImgUrl") ? contentItemJson.getString("ImgUrl") : "";
		img = contentItemJson.has("IMG") ? contentItemJson.getString("IMG") : "";
		int zId = contentItemJson.has("ZID") ? contentItemJson.getInt("ZID") : 0;
		String zName = contentItemJson.has("ZName") ? contentItemJson.getString("ZName") : "";
		// When "CObject" is absent, null is passed, which gives a ContentObject with cType 0 and
		// every payload null.
		contentObject = new ContentObject(contentItemJson.has("CObject") ? contentItemJson.getJsonObject("CObject") : null);
		// Actions are parsed in array order into ActionItem objects; a missing key leaves the list
		// empty.
		if(contentItemJson.has("ActionItems")){
			JsonArray actionItemsJson = contentItemJson.getJsonArray("ActionItems"); 
			int actionItemJsonLength = actionItemsJson.items.size();
			for(int i = 0; i < actionItemJsonLength; i++){
				actionItems.add(new ActionItem(actionItemsJson.getJsonObject(i)));
			}
		}
	}
}
