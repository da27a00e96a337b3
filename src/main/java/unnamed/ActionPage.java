/*
 * Builds a page from an API reply. It reads a title, the visible ActionItem list, a separate
 * cached ActionItem list and a list of FormItem entries. Everything after the status block is read
 * only when the status reports success. Each list stays empty when its key is missing.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ActionPage implements Serializable{
	private static final long serialVersionUID = 9051148197411893386L;
	public ApiStatus status;
	/**
	 * Has no initializer, so it stays null when the status is not successful; it is "" only when
	 * the reply succeeds without a "Title".
	 */
	public String title;
	public ArrayList actionItems = new ArrayList();
	private ArrayList cacheActionItems = new ArrayList();
	public ArrayList items = new ArrayList();
	
	public ActionPage(JsonObject resultJson) throws ParseException{
		status = new ApiStatus(resultJson.has("StatusInfo") ? resultJson.getJsonObject("StatusInfo") : null);
		if (status.success) {			
			title = resultJson.has("Title") ? resultJson.getString("Title") : "";
			String comment = resultJson.has("Comment") ? resultJson.getString("Comment") : "";
				if (resultJson.has("ActionItems")){
					JsonArray actionItemsJson = resultJson.getJsonArray("ActionItems"); 
					int actionItemJsonLength = actionItemsJson.items.size();
	
					// Items are added in array order, so the list index matches the JSON index.
					for (int i = 0; i < actionItemJsonLength; i++){
						actionItems.add(new ActionItem(actionItemsJson.getJsonObject(i)));
					}
				}
			if (resultJson.has("CacheActionItems")){
				JsonArray cacheActionItemsJson = resultJson.getJsonArray("CacheActionItems"); 
				int cacheActionItemsJsonLength = cacheActionItemsJson.items.size();
	
				for (int i = 0; i < cacheActionItemsJsonLength; i++){
					cacheActionItems.add(new ActionItem(cacheActionItemsJson.getJsonObject(i)));
				}					
			}			
			if(resultJson.has("Items")){
				JsonArray itemsJson = resultJson.getJsonArray("Items"); 
				int itemJsonLength = itemsJson.items.size();
	
				// Each "Items" entry is parsed as a FormItem, which in turn reads its own "SItems"
				// choices.
				for(int i = 0; i < itemJsonLength; i++){
					items.add(new FormItem(itemsJson.getJsonObject(i)));
				}
			}
		}
	}
}
