package unnamed;

import android.graphics.Color;

import java.io.Serializable;

public final class ThemeColors implements Serializable{
	private static final long serialVersionUID = 128739155235852497L;
	public int darkBg;
	public int darkBg2;
	public int lightBg;
	public int lightBg2;
	public int darkBorder;
	public int lightBorder;

	public ThemeColors(JsonObject themeColorsJson) throws ParseException{
		if (themeColorsJson != null) {
			int darkFontColorInt;
			int lightFontColorInt;
			String darkGlobalBgString1 = "";
			if (themeColorsJson.has("DarkGlobalBG")) {
				darkGlobalBgString1 = "#" + themeColorsJson.getString("DarkGlobalBG");
				int darkGlobalBgColorInt = Color.parseColor(darkGlobalBgString1);
			}
			String lightGlobalBgString1 = "";
			if (themeColorsJson.has("LightGlobalBG")) {
				lightGlobalBgString1 = "#" + themeColorsJson.getString("LightGlobalBG");
				int lightGlobalBgColorInt = Color.parseColor(lightGlobalBgString1);
			}
			String darkBgString1 = "";
			if (themeColorsJson.has("DarkBG")) {
				darkBgString1 = "#" + themeColorsJson.getString("DarkBG");
				darkBg = Color.parseColor(darkBgString1);
			} else {
				darkBg = 0;
			}
			String darkBg2String1 = "";
			if (themeColorsJson.has("DarkBG2")) {
				darkBg2String1 = "#" + themeColorsJson.getString("DarkBG2");
				darkBg2 = Color.parseColor(darkBg2String1);
			} else {
				darkBg2 = 0;
			}
			String lightBgString1 = "";
			if (themeColorsJson.has("LightBG")) {
				lightBgString1 = "#" + themeColorsJson.getString("LightBG");
				lightBg = Color.parseColor(lightBgString1);
			} else {
				lightBg = 0;
			}
			String lightBg2String1 = "";
			if (themeColorsJson.has("LightBG2")) {
				lightBg2String1 = "#" + themeColorsJson.getString("LightBG2");
				lightBg2 = Color.parseColor(lightBg2String1);
			} else {
				lightBg2 = 0;
			}
			String darkFontColorString1 = "";
			if (themeColorsJson.has("DarkFont")) {
				darkFontColorString1 = "#" + themeColorsJson.getString("DarkFont");
				darkFontColorInt = Color.parseColor(darkFontColorString1);
			}
			String lightFontColorString1 = "";
			if (themeColorsJson.has("LightFont")) {
				lightFontColorString1 = "#" + themeColorsJson.getString("LightFont");
				lightFontColorInt = Color.parseColor(lightFontColorString1);
			}

			String darkBorderString1 = "";
			if (themeColorsJson.has("DarkBorder")) {
				darkBorderString1 = "#" + themeColorsJson.getString("DarkBorder");
				darkBorder = Color.parseColor(darkBorderString1);
			} else {
				darkBorder = 0;
			}
			String lightBorderString1 = "";
			if (themeColorsJson.has("LightBorder")) {
				lightBorderString1 = "#" + themeColorsJson.getString("LightBorder");
				lightBorder = Color.parseColor(lightBorderString1);
			} else {
				lightBorder = 0;
			}
		}
	}
}
