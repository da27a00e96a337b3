package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Status block parsed for the result classes. The no-arg form leaves success false and noRetry
 * true.
 */
public final class ApiStatus implements Serializable {
	private static final long serialVersionUID = -1090175750159272106L;
	public boolean success = false;
	public String returnCode = "";
	public Boolean noRetry = true;
	public ArrayList<ActionItem> suggestActions = new ArrayList();
	
	public ApiStatus() {
	}

	public ApiStatus(JsonObject json) throws ParseException {
		if(json != null) {
			// Only the exact string "1" counts as success, so "0" or "01" give false.
			this.success = json.getString("Status").equals("1");
			this.returnCode = json.getString("ReturnCode");
			json.getString("ErrorDetailCode");
			json.getInt("Version");
			// A missing NoRetry yields false, not the field default of true.
			this.noRetry = json.has("NoRetry") ? json.getBoolean("NoRetry") : false;
			if(json.has("SuggestActionItems")) {
				JsonArray itemArray = json.getArray("SuggestActionItems");
				int count = itemArray.items.size();
		
				for(int i = 0; i < count; ++i) {
					this.suggestActions.add(new ActionItem(itemArray.get(i)));
				}
			}
			
			if(json.has("IsStartUp")) {
				json.getBoolean("IsStartUp");
			}
			
		}else {
			this.success = true;
			this.returnCode = "";
			this.noRetry = false;
		}

	}
}
