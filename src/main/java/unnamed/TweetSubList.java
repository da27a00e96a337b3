/*
 * Holds a short list of Tweet entries together with an optional "More" ActionItem. The no-argument
 * constructor and a null JSON object both give an empty list and a null more action.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class TweetSubList implements Serializable{
	private static final long serialVersionUID = 2030016682781373068L;
	public ArrayList items = new ArrayList();
	public ActionItem moreAction;
	
	public TweetSubList() {
		
	}
	
	public TweetSubList(JsonObject tweetSubListJson) throws ParseException {
		if (tweetSubListJson != null) {
			if (tweetSubListJson.has("Items")) {
				JsonArray itemsJson = tweetSubListJson.getJsonArray("Items"); 
				int itemsJsonLength = itemsJson.items.size();
				// Each entry is parsed as a Tweet, in array order.
				for(int i = 0; i < itemsJsonLength; i++){
					this.items.add(new Tweet(itemsJson.getJsonObject(i)));
				}
			}
			// Null when the reply has no "More" key.
			moreAction = tweetSubListJson.has("More") ? new ActionItem(tweetSubListJson.getJsonObject("More")) : null;
		}
	}

}
