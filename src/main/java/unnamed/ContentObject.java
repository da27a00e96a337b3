/*
 * Picks the payload of a content entry by its numeric "CType" and parses only the matching
 * sub-object. Exactly one payload field, or two for type 201, is filled for a known type. An
 * unknown or missing type leaves every payload null.
 */
package unnamed;

import java.io.Serializable;

public final class ContentObject implements Serializable{
	private static final long serialVersionUID = 30843943588518876L;
	public int cType = 0;
	public Goods taobaoListItem = null;
	public TimelineEntry weiboTimelineItem = null;
	public ForumPost forumPostListItem = null;
	public PlaceInfo mapListItem = null;
	public GoodsPage taobaoItem = null;
	public UserInfo weiboUsersItem = null;
	public FavoriteItem infoListItem = null;
	public TweetDetail weiboItem = null;
    public TweetSubList weiboTweetSubList = null;
    public UserTimelinePage weiboPersonal = null;
	
	public ContentObject(JsonObject contentObjectJson) throws ParseException{
		if (contentObjectJson != null) {
			// A missing "CType" gives 0, which matches no case, so all payloads stay null.
			cType = contentObjectJson.has("CType") ? contentObjectJson.getInt("CType") : 0;
			switch (cType) {
				// Codes 1 and 1101 share one branch and both fill the goods list item.
				case 1:
				case 1101:{
					// If the named key is absent, null is still passed on and the object is still
					// built, so the field is never null for these codes. Types 201 and 202 instead
					// leave the field null.
					JsonObject taobaoListItemJson = contentObjectJson.has("TaobaoListItem") ? contentObjectJson.getJsonObject("TaobaoListItem") : null;
					taobaoListItem = new Goods(taobaoListItemJson);
					break;
				}
				// Codes 2, 1102 and 1109 all fill the timeline entry from the same key.
				case 2:
				case 1102:
                case 1109:{
					JsonObject weiboTimelineItemJson = contentObjectJson.has("WeiboTimelineItem") ? contentObjectJson.getJsonObject("WeiboTimelineItem") : null;
					weiboTimelineItem = new TimelineEntry(weiboTimelineItemJson);
					break;
				}
				case 3:{
					JsonObject forumPostListItemJson = contentObjectJson.has("ForumPostListItem") ? contentObjectJson.getJsonObject("ForumPostListItem") : null;
					forumPostListItem = new ForumPost(forumPostListItemJson);
					break;
				}
				case 4:{
					JsonObject infoListItemJson = contentObjectJson.has("InfoListItem") ? contentObjectJson.getJsonObject("InfoListItem") : null;
					infoListItem = new FavoriteItem(infoListItemJson);
					break;
				}
				case 10:{
					JsonObject mapListItemJson = contentObjectJson.has("MapListItem") ? contentObjectJson.getJsonObject("MapListItem") : null;
					mapListItem = new PlaceInfo(mapListItemJson);
					break;
				}
				case 101:{
					JsonObject taobaoItemJson = contentObjectJson.has("TaobaoItem") ? contentObjectJson.getJsonObject("TaobaoItem") : null;
					taobaoItem = new GoodsPage(taobaoItemJson);
					break;
				}
				// Type 201 can fill two fields at once, the detail and its sub-list, and each one
				// depends on its own key.
				case 201:{
					weiboItem = contentObjectJson.has("WeiboItem") ? new TweetDetail(contentObjectJson.getJsonObject("WeiboItem")) : null;
					weiboTweetSubList = contentObjectJson.has("WeiboTweetSubList") ? new TweetSubList(contentObjectJson.getJsonObject("WeiboTweetSubList")) : null;
					break;
				}
				case 202:{
                    weiboPersonal = contentObjectJson.has("WeiboPersonal") ? new UserTimelinePage(contentObjectJson.getJsonObject("WeiboPersonal")) : null;
                    break;
                }
				case 1108:{
					JsonObject weiboUsersItemJson = contentObjectJson.has("WeiboUsersItem") ? contentObjectJson.getJsonObject("WeiboUsersItem") : null;
					weiboUsersItem = new UserInfo(weiboUsersItemJson);
					break;
				}
			}
		} else {
			cType = 0;
			taobaoListItem = null;
			weiboTimelineItem = null;
			forumPostListItem = null;
			mapListItem = null;
			taobaoItem = null;
			weiboUsersItem = null;
			infoListItem = null;
		}
		
	}
}
