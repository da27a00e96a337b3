/*
 * Holds one action entry (ids, type, name, parameter, image, UI flags, API address and category).
 * It can be built three ways: empty with field defaults, from newline-separated text, or from a
 * JSON object. With text or JSON, any value that is absent keeps the default declared on the
 * field. copy() and clone() give a field-by-field duplicate.
 */
package unnamed;

import java.io.Serializable;

public final class ActionItem implements Serializable,Cloneable {
	private static final long serialVersionUID = -2263946240402513658L;
	public int actionId = 0;
	public int actionType = 0;
	public String actionName = "";
	public int zoneId = 0;
	public String sourceId = "";
	public boolean defaultAction = false;
	public String actionParam = "";
	public String imageUrl = "";
	public int uiControl = 0;
	public int cacheTime = 0;
	public boolean uiWindows = false;
	/**
	 * Unlike the other flags this defaults to true, and the JSON constructor keeps true when
	 * "UIBack" is absent.
	 */
	public boolean uiBack = true;
	public String apiUrl = "";
	public int dynaId = 0;
	public int category = 0;
	
	@Override
	public Object clone() {
		return copy();
	}
	
	/**
	 * Object.clone copies every field as it is; the fields are primitives and immutable Strings,
	 * so the copy shares no mutable state. The class implements Cloneable, so the catch should not
	 * run; if it did, null would be returned.
	 */
	public ActionItem copy() {
		ActionItem co = null;
		try {
			co = (ActionItem)super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return co;
	}
	
	public ActionItem() {
	}
	
	/**
	 * Splits on "\n" and reads the parts by position: 0 zone, 1 action id, 2 type, 3 name, 4
	 * source, 7 parameter, 8 image, 9 UI control. Numeric parts go through Integer.parseInt, which
	 * throws NumberFormatException on non-numeric text.
	 */
	public ActionItem(String strActionItem) {
		String[] strActionItemArr = strActionItem.split("\n");
		// With fewer than 10 parts nothing is read and every field keeps its default; for example,
		// "1\n2\n3" yields an item with actionId 0.
		if (strActionItemArr.length >= 10) {
			this.zoneId = Integer.parseInt(strActionItemArr[0]);
			this.actionId = Integer.parseInt(strActionItemArr[1]);
			this.actionType = Integer.parseInt(strActionItemArr[2]);
			this.actionName = strActionItemArr[3];
			this.sourceId = strActionItemArr[4];
			// Text input never sets the default flag; only the JSON form can make it true.
			this.defaultAction = false;
			this.actionParam = strActionItemArr[7];
			this.imageUrl = strActionItemArr[8];
			this.uiControl = Integer.parseInt(strActionItemArr[9]);
			// Needs 16 or more parts: 10 cache time, 12 and 13 flags, 14 API address, 15 dyna id;
			// index 11 is not read. Boolean.parseBoolean gives true only for "true" in any case,
			// so any other text means false.
			if (strActionItemArr.length >= 16) {
				this.cacheTime = Integer.parseInt(strActionItemArr[10]);
				this.uiWindows = Boolean.parseBoolean(strActionItemArr[12]);
				this.uiBack = Boolean.parseBoolean(strActionItemArr[13]);
				this.apiUrl = strActionItemArr[14];
				this.dynaId = Integer.parseInt(strActionItemArr[15]);
			}
			if (strActionItemArr.length >= 17) {
				Integer.parseInt(strActionItemArr[16]);
			}
			
			// Category comes only from an 18th part; with exactly 16 or 17 parts it stays 0.
			if (strActionItemArr.length >= 18) {
				this.category = Integer.parseInt(strActionItemArr[17]);
			}
		}
		
	}
	
	/**
	 * Each key is checked with has() before it is read, so a missing key gives that field's
	 * default: 0, "", false, or true for UIBack.
	 */
	public ActionItem(JsonObject actionItemJson) throws ParseException {
		this.actionId = actionItemJson.has("ActionID") ? actionItemJson.getInt("ActionID") : 0;
		this.actionType = actionItemJson.has("ActionType") ? actionItemJson.getInt("ActionType") : 0;
		this.actionName = actionItemJson.has("ActionName") ? actionItemJson.getString("ActionName") : "";
		this.zoneId = actionItemJson.has("ZID") ? actionItemJson.getInt("ZID") : 0;
		this.sourceId = actionItemJson.has("SourceID") ? actionItemJson.getString("SourceID") : "";
		String description = actionItemJson.has("Description") ? actionItemJson.getString("Description") : "";
		this.actionParam = actionItemJson.has("ActionParam") ? actionItemJson.getString("ActionParam") : "";
		this.defaultAction = actionItemJson.has("DefaultAction") ? actionItemJson.getBoolean("DefaultAction") : false;
		this.imageUrl = actionItemJson.has("IMG") ? actionItemJson.getString("IMG") : "";
		this.uiControl = actionItemJson.has("UIControl") ? actionItemJson.getInt("UIControl") : 0;
		this.cacheTime = actionItemJson.has("CacheTime") ? actionItemJson.getInt("CacheTime") : 0;
		String confirmTitle = actionItemJson.has("ConfirmTitle") ? actionItemJson.getString("ConfirmTitle") : "";
		this.uiWindows = actionItemJson.has("UIWindows") ? actionItemJson.getBoolean("UIWindows") : false;
		this.uiBack = actionItemJson.has("UIBack") ? actionItemJson.getBoolean("UIBack") : true;
		this.apiUrl = actionItemJson.has("APIURL") ? actionItemJson.getString("APIURL") : "";
		this.dynaId = actionItemJson.has("DynaID") ? actionItemJson.getInt("DynaID") : 0;
		int unReadCount = actionItemJson.has("UnReadCount") ? actionItemJson.getInt("UnReadCount") : 0;
		this.category = actionItemJson.has("Category") ? actionItemJson.getInt("Category") : 0;
	}
}
