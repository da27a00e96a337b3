/*
 * Holds one choice for a select field, a shown text and a submitted value, each "" when its key is
 * absent.
 */
package unnamed;

public final class SelectItem{
	public String value = "";
	public String text = "";
	
	public SelectItem(JsonObject selectItemJson) throws ParseException{
		text = selectItemJson.has("Text") ? selectItemJson.getString("Text") : ""; 
		value = selectItemJson.has("Value") ? selectItemJson.getString("Value") : ""; 
	}
}
