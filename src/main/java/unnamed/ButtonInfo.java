/*
 * Pairs a button's display details with the ActionItem it triggers, both read from one JSON
 * object.
 */
package unnamed;

import java.io.Serializable;

public final class ButtonInfo implements Serializable{
	private static final long serialVersionUID = -5983041444466761653L;
	public ButtonDetails buttonDetails;
	/**
	 * Only a null argument keeps this empty item; a non-null object without "ActionItem" sets it
	 * to null.
	 */
	public ActionItem actionItem = new ActionItem();
	
	public ButtonInfo(JsonObject buttonInfoJson) throws ParseException{
		if(buttonInfoJson != null){
			buttonDetails = buttonInfoJson.has("ButtonDetails") ? new ButtonDetails(buttonInfoJson.getJsonObject("ButtonDetails")) : null;
			actionItem = buttonInfoJson.has("ActionItem") ? new ActionItem(buttonInfoJson.getJsonObject("ActionItem")) : null;
		}
	}
}
