/*
 * Parses one timeline entry: the author name and avatar, content, picture, creation time, forward
 * and comment counts, an optional ReTweet parsed as a Comment, and an optional ActionItem.
 */
package unnamed;

import java.io.Serializable;

public final class TimelineEntry implements Serializable{
	private static final long serialVersionUID = -1238240823637734252L;
	public String content;
	public String picture;
	public int forwardNumber;
	public String createTime;
	public int commentNumber;
	public String name;
	public ActionItem actionItem;
	public String avatar;
	public Comment reTweet;
	
	/**
	 * The defaults are set before the null check, so even a null object yields empty strings and
	 * zero counts.
	 */
	public TimelineEntry(JsonObject object) throws ParseException {
		name = "";
		avatar = "";
		content = "";
		picture = "";
		createTime = "";
		forwardNumber = 0;
		commentNumber = 0;
		// In that case reTweet and actionItem stay null.
		if(object == null) 
			return;
		name = object.has("Name") ? object.getString("Name") : "";
		avatar = object.has("Avatar") ? object.getString("Avatar") : "";
		content = object.has("Content") ? object.getString("Content") : "";
		picture = object.has("Picture") ? object.getString("Picture") : "";
		createTime = object.has("CreateTime") ? object.getString("CreateTime") : "";
		forwardNumber = object.has("ForwardNumber") ? object.getInt("ForwardNumber") : 0;
		commentNumber = object.has("CommentNumber") ? object.getInt("CommentNumber") : 0;
		// The retweet is parsed as a Comment, not as another TimelineEntry; it is null when the
		// key is absent.
		reTweet = object.has("ReTweet") ? new Comment(object.getObject("ReTweet")) : null;
		actionItem = object.has("ActionItem") ? new ActionItem(object.getObject("ActionItem")) : null;
	}
}
