/*
 * Wraps an API reply made of a status block and a list of ActionItem objects. The list is filled
 * only when the status reports success and an "ActionItems" array is present; otherwise it stays
 * empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ActionItemListResponse{
	public ApiStatus status;
	public ArrayList actionItems = new ArrayList();
	
	public ActionItemListResponse(JsonObject resultJson) throws ParseException{
		// A missing "StatusInfo" passes null to ApiStatus, and success is read from whatever that
		// produces.
		status = new ApiStatus(resultJson.has("StatusInfo") ? resultJson.getJsonObject("StatusInfo") : null);
		if (status.success) {
			if (resultJson.has("ActionItems")){
				JsonArray actionItemsJson = resultJson.getJsonArray("ActionItems"); 
				int actionItemJsonLength = actionItemsJson.items.size();

				for (int i = 0; i < actionItemJsonLength; i++){
					actionItems.add(new ActionItem(actionItemsJson.getJsonObject(i)));
				}
			}
		}
	}
}
