/*
 * Reads a button's display state from JSON: whether it is shown or disabled, a colour type and its
 * text.
 */
package unnamed;

import java.io.Serializable;

public final class ButtonDetails implements Serializable{
	private static final long serialVersionUID = -8089969175022214985L;
	public boolean showable = false;
	public boolean disable = false;
	public int colorType = 0;
	public String buttonText = "";
	
	public ButtonDetails(JsonObject buttonDetailsJson) throws ParseException{
		// A null object leaves every field at its default: hidden, enabled, colour 0 and empty
		// text.
		if(buttonDetailsJson != null){
			showable = buttonDetailsJson.has("Showable") ? buttonDetailsJson.getBoolean("Showable") : false;
			disable = buttonDetailsJson.has("Disable") ? buttonDetailsJson.getBoolean("Disable") : false;
			colorType = buttonDetailsJson.has("ColorType") ? buttonDetailsJson.getInt("ColorType") : 0;
			buttonText = buttonDetailsJson.has("ButtonText") ? buttonDetailsJson.getString("ButtonText") : "";
		}
	}
}
