/*
 * Builds one serializable text run from a JsonObject with upper-case keys. TYPE and NAVID are read
 * as ints, STRONG and ISDIV as booleans, and the rest as strings. A missing key leaves 0, false or
 * an empty string.
 */
package unnamed;

import java.io.Serializable;

public final class TextRun implements Serializable {
	private static final long serialVersionUID = -9007244809356110412L;
public int type=0;
public String text="";
public String target="";
public String imageUrl="";
public int navId=0;
public String foreColor="";
public String backColor="";
public boolean strong=false;
public boolean isDiv=false;


public TextRun(JsonObject obj) throws ParseException {
	
	type=obj.has("TYPE")?obj.getInt("TYPE"):0;
	
	text=obj.has("TXT")?obj.getString("TXT"):"";
	// The URL key fills target.
	target=obj.has("URL")?obj.getString("URL"):"";
	imageUrl=obj.has("IMGURL")?obj.getString("IMGURL"):"";
	navId=obj.has("NAVID")?obj.getInt("NAVID"):0;
	foreColor=obj.has("FORECOLOR")?obj.getString("FORECOLOR"):"";
	backColor=obj.has("BGCOLOR")?obj.getString("BGCOLOR"):"";
	strong=obj.has("STRONG")?obj.getBoolean("STRONG"):false;
	isDiv=obj.has("ISDIV")?obj.getBoolean("ISDIV"):false;
	}

}
