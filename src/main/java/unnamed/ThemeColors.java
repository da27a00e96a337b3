/*
 * Converts theme colour strings from JSON into Android colour ints for dark and light backgrounds,
 * second backgrounds and borders. Each value is given as hex without the leading "#", so "#" is
 * added before Color.parseColor. A missing key gives 0, which is fully transparent. A null object
 * leaves all six fields at 0.
 */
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
			String darkGlobalBgString = "";
			if (themeColorsJson.has("DarkGlobalBG")) {
				// Color.parseColor throws IllegalArgumentException on malformed text, which ends
				// the constructor. The global background and font colours are parsed and checked
				// in the same way.
				darkGlobalBgString = "#" + themeColorsJson.getString("DarkGlobalBG");
				int darkGlobalBgColorInt = Color.parseColor(darkGlobalBgString);
			}
			String lightGlobalBgString = "";
			if (themeColorsJson.has("LightGlobalBG")) {
				lightGlobalBgString = "#" + themeColorsJson.getString("LightGlobalBG");
				int lightGlobalBgColorInt = Color.parseColor(lightGlobalBgString);
			}
			String darkBgString = "";
			if (themeColorsJson.has("DarkBG")) {
				// For example, "336699" becomes "#336699", which parses to 0xFF336699, opaque
				// because six hex digits get full alpha; eight digits carry their own alpha.
				darkBgString = "#" + themeColorsJson.getString("DarkBG");
				darkBg = Color.parseColor(darkBgString);
			} else {
				// 0 means transparent, so a missing key makes that background invisible rather
				// than black.
				darkBg = 0;
			}
			String darkBg2String = "";
			if (themeColorsJson.has("DarkBG2")) {
				darkBg2String = "#" + themeColorsJson.getString("DarkBG2");
				darkBg2 = Color.parseColor(darkBg2String);
			} else {
				darkBg2 = 0;
			}
			String lightBgString = "";
			if (themeColorsJson.has("LightBG")) {
				lightBgString = "#" + themeColorsJson.getString("LightBG");
				lightBg = Color.parseColor(lightBgString);
			} else {
				lightBg = 0;
			}
			String lightBg2String = "";
			if (themeColorsJson.has("LightBG2")) {
				lightBg2String = "#" + themeColorsJson.getString("LightBG2");
				lightBg2 = Color.parseColor(lightBg2String);
			} else {
				lightBg2 = 0;
			}
			String darkFontColorString = "";
			if (themeColorsJson.has("DarkFont")) {
				darkFontColorString = "#" + themeColorsJson.getString("DarkFont");
				darkFontColorInt = Color.parseColor(darkFontColorString);
			}
			String lightFontColorString = "";
			if (themeColorsJson.has("LightFont")) {
				lightFontColorString = "#" + themeColorsJson.getString("LightFont");
				lightFontColorInt = Color.parseColor(lightFontColorString);
			}

			String darkBorderString = "";
			if (themeColorsJson.has("DarkBorder")) {
				darkBorderString = "#" + themeColorsJson.getString("DarkBorder");
				// The border colours follow the same rule: present means parsed, absent means 0.
				darkBorder = Color.parseColor(darkBorderString);
			} else {
				darkBorder = 0;
			}
			String lightBorderString = "";
			if (themeColorsJson.has("LightBorder")) {
				lightBorderString = "#" + themeColorsJson.getString("LightBorder");
				lightBorder = Color.parseColor(lightBorderString);
			} else {
				lightBorder = 0;
			}
		}
	}
}
