/*
 * Wraps an API reply made of a status block and a list of SelectItem choices. The list is filled
 * only when the status reports success and "Items" is present; otherwise it stays empty.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class SelectItemsResponse implements Serializable{
	private static final long serialVersionUID = 2003448255134073091L;
	public ApiStatus status;
	public ArrayList items = new ArrayList();
	
	public SelectItemsResponse(JsonObject resultJson) throws ParseException{
		status = new ApiStatus(resultJson.has("StatusInfo") ? resultJson.getJsonObject("StatusInfo") : null);
		if (status.success) {
			if(resultJson.has("Items")){
				JsonArray itemsJson = resultJson.getJsonArray("Items"); 
				int itemsJsonLength = itemsJson.items.size();
				// Choices keep the order of the JSON array.
				for(int i = 0; i < itemsJsonLength; i++){
					items.add(new SelectItem(itemsJson.getJsonObject(i)));
				}
			}
		}
	}
}
