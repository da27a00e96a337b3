package unnamed;

import java.io.Serializable;

/**
 * Reads a button's text, enabled flag and optional action from a JSON object; text defaults to
 * empty, enabled to false and action to null.
 */
public final class ButtonItem implements Serializable{
	private static final long serialVersionUID = -2779295468287117584L;
	public boolean enabled;
	public String text;
	public ActionItem action;
	
	public ButtonItem(JsonObject object) throws ParseException {
		// With a null object every field keeps its Java default: text null, enabled false, action
		// null.
		if(object == null) 
			return;
		text = object.has("Text") ? object.getString("Text") : "";
		enabled = object.has("Enabled") ? object.getBoolean("Enabled") : false;

		action = object.has("Action") ? new ActionItem(object.getObject("Action")) : null;
	}
}
