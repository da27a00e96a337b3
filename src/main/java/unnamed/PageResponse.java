/*
 * Parses the main page reply. StatusInfo and WebModeInfo are parsed unconditionally. Only on
 * success are the page info, UI control code, original HTML, optional module page configuration,
 * Items and MenuActionItems read. Items become ChannelItem objects and MenuActionItems become
 * ActionItem objects.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class PageResponse implements Serializable{
	private static final long serialVersionUID = 3222088428522365859L;
	public int uiControl;
	public PageConfig modulePage;
	public PageInfo pageInfo;
	public ArrayList<ChannelItem> items;
	public ApiStatus statusInfo;
	public String orgHtml;
	public ArrayList<ActionItem> menuActionItems;
	public WebModeInfo webModeInfo;
	
	public PageResponse(JsonObject object) throws ParseException {
		orgHtml = "";
		uiControl = 0;
		items = new ArrayList();
		menuActionItems = new ArrayList();
		statusInfo = new ApiStatus(object.has("StatusInfo") ? object.getObject("StatusInfo") : null);
		// A missing WebModeInfo passes null, which selects that class's fallback of webMode 0, an
		// empty uri, fixPortrait true and showToolBar true.
		webModeInfo = new WebModeInfo(object.has("WebModeInfo") ? object.getObject("WebModeInfo") : null);
		// On failure uiControl stays 0, orgHtml stays empty, both lists stay empty, and pageInfo
		// and modulePage stay null.
		if(statusInfo.success)
		{
			pageInfo = new PageInfo(object.has("PageInfo") ? object.getObject("PageInfo") : null);
			uiControl = object.has("UIControl") ? object.getInt("UIControl") : 0;
			Boolean.valueOf(object.has("HideAccount") ? object.getBoolean("HideAccount") : false);
			Boolean.valueOf(object.has("HideMore") ? object.getBoolean("HideMore") : false);
			Boolean.valueOf(object.has("HideNew") ? object.getBoolean("HideNew") : false);
			Boolean.valueOf(object.has("HideDZ") ? object.getBoolean("HideDZ") : false);
			Boolean.valueOf(object.has("HideOption") ? object.getBoolean("HideOption") : false);
			Boolean.valueOf(object.has("HideFeedBack") ? object.getBoolean("HideFeedBack") : false);
			String moreURL = object.has("MoreURL") ? object.getString("MoreURL") : "";
			orgHtml = object.has("OrgHTML") ? object.getString("OrgHTML") : "";
			// Unlike pageInfo, modulePage is left null when its key is absent instead of being
			// built from null.
			modulePage = object.has("ModulePage") ? new PageConfig(object.getObject("ModulePage")) : null;
			if(object.has("Items"))
			{
				JsonArray alist = object.getArray("Items");
				for(int i = 0, j = alist.items.size(); i < j; i++)
				{
					// ChannelItem does not check for null, so each Items element must be a JSON
					// object.
					ChannelItem channelItem = new ChannelItem(alist.get(i));
					items.add(channelItem);
				}

			}
			if(object.has("MenuActionItems"))
			{
				JsonArray alist = object.getArray("MenuActionItems");
				for(int i = 0, j = alist.items.size(); i < j; i++)
				{
					menuActionItems.add(new ActionItem(alist.get(i)));
				}

			}
		}
	}
}
