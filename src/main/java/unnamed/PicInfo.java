/*
 * Reads the Pic string from a JSON image object, defaulting to empty; the object must be non-null.
 */
package unnamed;

import java.io.Serializable;

public final class PicInfo implements Serializable{
	private static final long serialVersionUID = -5595065697620767194L;
	public String pic;

	public PicInfo(JsonObject object) throws ParseException {
		pic = object.has("Pic") ? object.getString("Pic") : "";
		String original_pic = object.has("Original_Pic") ? object.getString("Original_Pic") : "";
	}
}
