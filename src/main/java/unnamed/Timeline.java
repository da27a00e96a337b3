/*
 * Parses a timeline: each Tweets element becomes a TimelineEntry, and the optional More object
 * becomes an ActionItem.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class Timeline implements Serializable{
	private static final long serialVersionUID = 1702025111375124509L;
	public ArrayList tweets;
	public ActionItem more;
	
	public Timeline(JsonObject object) throws ParseException {
		tweets = new ArrayList();
		// A null object yields an empty tweets list and a null more.
		if(object == null) 
			return;
		if(object.has("Tweets"))
		{
			JsonArray alist = object.getArray("Tweets");
			for(int i = 0, j = alist.items.size(); i < j; i++)
			{
				// The cast requires every Tweets element to be a JSON object.
				TimelineEntry entry = new TimelineEntry((JsonObject)alist.get(i));
				tweets.add(entry);
			}
		}
		more = object.has("More") ? new ActionItem(object.getObject("More")) : null;
	}
}
