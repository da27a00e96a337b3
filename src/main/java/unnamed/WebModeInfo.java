/*
 * Holds the display settings for web mode: the mode number, the URI, and the full screen,
 * orientation and toolbar flags.
 */
package unnamed;

import java.io.Serializable;

public final class WebModeInfo implements Serializable{
	private static final long serialVersionUID = -4242559136599930270L;
	public boolean fixPortrait;
	public int webMode;
	public boolean fixLandscape;
	public boolean fullScreen;
	public boolean showToolBar;
	public String uri;

	public WebModeInfo() {
		webMode = 0;
		uri = "";
		fullScreen = false;
		fixLandscape = false;
		fixPortrait = false;
		showToolBar = false;
	}

	/**
	 * A non-null object has every key read without a has check, unlike the other parsers in this
	 * package.
	 */
	public WebModeInfo(JsonObject object) throws ParseException {
		if(object != null)
		{
			webMode = object.getInt("WebMode");
			uri = object.getString("URI");
			fullScreen = object.getBoolean("FullScreen");
			// The key is read as FixLanscape, so the JSON must use that exact spelling.
			fixLandscape = object.getBoolean("FixLanscape");
			fixPortrait = object.getBoolean("FixPortrait");
			showToolBar = object.getBoolean("ShowToolBar");
			object.getBoolean("ShowTabbar");
		} else
		{
			webMode = 0;
			uri = "";
			fullScreen = false;
			fixLandscape = false;
			fixPortrait = true;
			showToolBar = true;
		}
	}
}
