package unnamed;

import android.graphics.Color;

import java.io.Serializable;

public final class ModuleStyle implements Serializable {
	private static final long serialVersionUID = -3019045768968297044L;
	public int column;
	public int align;
	public int iconSize;
	public int scaleType;
	public int bgColorType;
	public int fontColorType;
	public int sFontColorType;
	public int borderBottomColorType;
	public int marginType;
	public int paddingType;
	public boolean hideText;
	public int bgColor;
	public int fontColor;
	public int sBgColor;
	public int sFontColor;
	public int borderType;
	public int borderRadiusType;
	public int borderColor;
	public int sBorderColor;
	public int borderColorType;
	public String actionItem;

	/**
	 * A null object leaves every int at 0, hideText false and actionItem null. A merely missing
	 * ActionItem key gives "".
	 */
	public ModuleStyle(JsonObject json) throws ParseException {
		if(json != null) {
			this.column = json.has("Column") ? json.getInt("Column") : 0;
			this.align = json.has("Align") ? json.getInt("Align") : 0;
			this.iconSize = json.has("IconSize") ? json.getInt("IconSize") : 0;
			this.scaleType = json.has("ScaleType") ? json.getInt("ScaleType") : 0;
			this.bgColorType = json.has("BgColorType") ? json.getInt("BgColorType") : 0;
			this.fontColorType = json.has("FontColorType") ? json.getInt("FontColorType") : 0;
			this.sFontColorType = json.has("SFontColorType") ? json.getInt("SFontColorType") : 0;
			this.borderBottomColorType = json.has("BorderBottomColorType") ? json.getInt("BorderBottomColorType") : 0;
			this.marginType = json.has("MarginType") ? json.getInt("MarginType") : 0;
			this.paddingType = json.has("PaddingType") ? json.getInt("PaddingType") : 0;
			this.hideText = json.has("HideTextType") ? json.getBoolean("HideTextType") : false;
			// HideBorderType is read but not stored.
			if(json.has("HideBorderType")) {
				json.getBoolean("HideBorderType");
			}
			// Colours arrive as hex without '#'. For example, "FF0000" becomes 0xFFFF0000 and
			// "80FF0000" keeps alpha 0x80. A bad string makes Color.parseColor throw
			// IllegalArgumentException, and a missing key gives 0, fully transparent black.
			this.bgColor = json.has("BGColor") ? Color.parseColor("#" + json.getString("BGColor")) : 0;
			this.fontColor = json.has("FontColor") ? Color.parseColor("#" + json.getString("FontColor")) : 0;
			this.sBgColor = json.has("SBGColor") ? Color.parseColor("#" + json.getString("SBGColor")) : 0;
			this.sFontColor = json.has("SFontColor") ? Color.parseColor("#" + json.getString("SFontColor")) : 0;
			this.borderType = json.has("BorderType") ? json.getInt("BorderType") : 0;
			this.borderRadiusType = json.has("BorderRadiusType") ? json.getInt("BorderRadiusType") : 0;
			this.borderColor = json.has("BorderColor") ? Color.parseColor("#" + json.getString("BorderColor")) : 0;
			this.sBorderColor = json.has("SBorderColor") ? Color.parseColor("#" + json.getString("SBorderColor")) : 0;
			this.borderColorType = json.has("BorderColorType") ? json.getInt("BorderColorType") : 0;
			this.actionItem = json.has("ActionItem") ? json.getString("ActionItem") : "";
			
		}
	}
}
