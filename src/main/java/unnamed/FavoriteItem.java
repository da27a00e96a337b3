/*
 * Copies title, summary and addDate from a JSON object, each defaulting to an empty string when
 * its key is absent.
 */
package unnamed;

import java.io.Serializable;

public final class FavoriteItem implements Serializable{
	private static final long serialVersionUID = 6529695495804601853L;
	public String summary;
	public String addDate;
	public String title;
    
	public FavoriteItem(JsonObject object) throws ParseException {
		// With a null object all three fields stay null rather than empty.
		if(object != null)
		{
			title = object.has("Title") ? object.getString("Title") : "";
			summary = object.has("Summary") ? object.getString("Summary") : "";
			addDate = object.has("AddDate") ? object.getString("AddDate") : "";
		}
	}
}
