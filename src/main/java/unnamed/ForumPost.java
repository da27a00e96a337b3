/*
 * Holds one forum post summary: title, picture, creation time, author, reply and view counts, and
 * last reply time. The JSON constructor reads each key when present. A null object or a missing
 * key keeps the defaults, which are "" for text and 0 for counts.
 */
package unnamed;

import java.io.Serializable;

public final class ForumPost implements Serializable{
	private static final long serialVersionUID = 8652141950992874491L;
	public String title = "";
	public String picture = "";
	public String createTime = "";
	public String creator = "";
	public int replyNumber = 0;
	public int pageView = 0;
	public String lastReplyTime = "";
	/**
	 * Used where an empty post is needed; every field keeps its initializer.
	 */
	public ForumPost(){
		
	}
	public ForumPost(JsonObject forumPostListItemJson) throws ParseException{
		// A null object is allowed and yields the same state as the no-argument constructor.
		if (forumPostListItemJson != null) {
			title = forumPostListItemJson.has("Title") ? forumPostListItemJson.getString("Title") : "";
			picture = forumPostListItemJson.has("Picture") ? forumPostListItemJson.getString("Picture") : "";
			createTime = forumPostListItemJson.has("CreateTime") ? forumPostListItemJson.getString("CreateTime") : "";
			creator = forumPostListItemJson.has("Creator") ? forumPostListItemJson.getString("Creator") : "";
			// Counts come through getInt, so each one is 0 whenever its key is missing.
			replyNumber = forumPostListItemJson.has("ReplyNumber") ? forumPostListItemJson.getInt("ReplyNumber") : 0;
			pageView = forumPostListItemJson.has("PageView") ? forumPostListItemJson.getInt("PageView") : 0;
			String lastReplyName = forumPostListItemJson.has("LastReplyName") ? forumPostListItemJson.getString("LastReplyName") : "";
			lastReplyTime = forumPostListItemJson.has("LastReplyTime") ? forumPostListItemJson.getString("LastReplyTime") : "";
		}
	}
}
