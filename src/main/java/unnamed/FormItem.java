/*
 * Describes one form field: id, labels, type, default value, catalog links, text rules (may be
 * empty, maximum length, regex with hint), input type and a list of select choices. Every value is
 * read from JSON by key. A missing key gives the field's fallback, and the choices list stays
 * empty without "SItems".
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class FormItem implements Serializable{
	private static final long serialVersionUID = -2410463729063083607L;
	public String id = "";
	public String description = "";
	public String hint = "";
	public String type = "";
	public String defaultValue = "";
	public String catalogId = "";
	public String attachCatalogId = "";
	/**
	 * The initializer says false, but the JSON constructor uses true when "TextAllowEmpty" is
	 * missing, so parsed fields allow empty text by default.
	 */
	public boolean textAllowEmpty = false;
	/**
	 * 0 is what a missing "TextMaxLength" gives.
	 */
	public int textMaxLength = 0;
	public String textRegex = "";
	public String textRegexHint = "";
	public int inputType = 0;
	public ArrayList selectItems = new ArrayList();
	
	public FormItem(JsonObject formItemJson) throws ParseException{
		id = formItemJson.has("ID") ? formItemJson.getString("ID") : "";
		description = formItemJson.has("Description") ? formItemJson.getString("Description") : "";
		hint = formItemJson.has("Hint") ? formItemJson.getString("Hint") : "";
		// The key is upper-case "TYPE", unlike the mixed-case keys around it.
		type = formItemJson.has("TYPE") ? formItemJson.getString("TYPE") : "";
		defaultValue = formItemJson.has("DefaultValue") ? formItemJson.getString("DefaultValue") : "";
		// The key spelling "CataLogID" has to match the server exactly; changing its case would
		// leave the field empty.
		catalogId = formItemJson.has("CataLogID") ? formItemJson.getString("CataLogID") : "";
		attachCatalogId = formItemJson.has("AttachCataID") ? formItemJson.getString("AttachCataID") : "";
		textAllowEmpty = formItemJson.has("TextAllowEmpty") ? formItemJson.getBoolean("TextAllowEmpty") : true;
		textMaxLength = formItemJson.has("TextMaxLength") ? formItemJson.getInt("TextMaxLength") : 0;
		textRegex = formItemJson.has("TextReg") ? formItemJson.getString("TextReg") : "";
		textRegexHint = formItemJson.has("TextRegHint") ? formItemJson.getString("TextRegHint") : "";
		inputType = formItemJson.has("InputType") ? formItemJson.getInt("InputType") : 0;

		if(formItemJson.has("SItems")){
			JsonArray selectItemsJson = formItemJson.getJsonArray("SItems"); 
			int selectItemsJsonLength = selectItemsJson.items.size();
			// Each choice becomes a SelectItem, in array order.
			for(int i = 0; i < selectItemsJsonLength; i++){
				selectItems.add(new SelectItem(selectItemsJson.getJsonObject(i)));
			}
		}
	}
}
