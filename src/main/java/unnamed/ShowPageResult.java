/*
 * Parses a page response JsonObject into public fields. StatusInfo is turned into an ApiStatus
 * first, and only when it reports success are the page info, strings, content object and the
 * ActionItems, CacheActionItems and Items arrays read. Otherwise every other field keeps its
 * initializer. Missing keys leave strings empty and flags false, and each array element becomes an
 * ActionItem or TextRun in array order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ShowPageResult implements Serializable{
	 
	private static final long serialVersionUID = 8098408710873924988L;
 public String title="";
 public String url="";
 public boolean canRefresh=false;
 public String corpTitle="";
	 public String corpAddDate="";
	 public String corpSource="";
	 public ContentObject contentObject=null;
	 public ArrayList actionItems=new ArrayList();
	 private ArrayList cacheActionItems=new ArrayList();
	 public ArrayList items=new ArrayList();
	 public String orgHtml="";
	 public ApiStatus statusInfo;
 public PageInfo pageInfo;
	
	public ShowPageResult(JsonObject json) throws ParseException{

		// A missing StatusInfo key passes null to ApiStatus, and its success flag decides whether
		// anything else is parsed.
		statusInfo =new ApiStatus(json.has("StatusInfo")? json.getJsonObject("StatusInfo"):null);
		if(statusInfo.success){
		// pageInfo stays null when the status is not successful.
		pageInfo=new PageInfo(json.has("PageInfo")? json.getJsonObject("PageInfo"):null);
		title=json.has("Title")?json.getString("Title"):"";
		
		if(json.has("RedirectURL")){
		json.getString("RedirectURL");
		}
		url=json.has("URL")?json.getString("URL"):"";
		
		
		if(json.has("OptimizeMode")){
			json.getBoolean("OptimizeMode");
			}
		canRefresh=json.has("CanRefresh")?json.getBoolean("CanRefresh"):false;
		
		corpTitle=json.has("CorpTitle")?json.getString("CorpTitle"):"";
		corpAddDate=json.has("CorpAddDate")?json.getString("CorpAddDate"):"";
		corpSource=json.has("CorpSource")?json.getString("CorpSource"):"";
		// Built even without CObject (it then receives null), so contentObject is set after any
		// successful parse.
		contentObject=new ContentObject(json.has("CObject")?json.getJsonObject("CObject"):null);
		if(json. has("ActionItems")){
		final JsonArray actionItemsArr=json.getJsonArray("ActionItems");
		int aicount=actionItemsArr.items.size();
		for(int i=0;i<aicount;i++){
			final ActionItem doc=new ActionItem(actionItemsArr.get(i));
		actionItems.add(doc);	
		}
		}
		if(json. has("CacheActionItems")){
		final JsonArray caActionItemsArr=json.getJsonArray("CacheActionItems");
		int caaicount=caActionItemsArr.items.size();
		for(int i=0;i<caaicount;i++){
			final ActionItem doc=new ActionItem(caActionItemsArr.get(i));
		cacheActionItems.add(doc);	
		}
		}
		if(json. has("Items")){
		final JsonArray itemsArr=json.getJsonArray("Items");
		int icount=itemsArr.items.size();
		for(int i=0;i<icount;i++){
			TextRun doc=new TextRun(itemsArr.get(i));
		items.add(doc);	
		}
		}
		 orgHtml=json.has("OrgHTML")?json.getString("OrgHTML"):"";		
	}
	}

}
