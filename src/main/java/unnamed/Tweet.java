/*
 * Parses a tweet: the author, a list of ContentItem2 pieces from the Content array, an image,
 * counts, the creation time and an optional nested retweet.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class Tweet implements Serializable{
	private static final long serialVersionUID = 6264364247895681070L;
	public UserInfo author;
	public ArrayList contents = new ArrayList();
	public PicInfo image;
	public String createTime;
	public int forwardCount;
	public int commentCount;

	/**
	 * text is set to "" here and in the JSON constructor, and is not read from JSON.
	 */
	public Tweet() { text = ""; }

	public Tweet(JsonObject object) throws ParseException {
		text = "";
		if(object == null) return;
		author = object.has("Author") ? new UserInfo(object.getObject("Author")) : null;
		if(object.has("Content"))
		{
			JsonArray list = object.getArray("Content");
			for(int i = 0, size = list.items.size(); i < size; ++i) {
				// The cast requires every Content element to be a JSON object.
				ContentItem2 item = new ContentItem2((JsonObject)list.get(i));
				contents.add(item);
			}
		}
		image = object.has("Image") ? new PicInfo(object.getObject("Image")) : null;
		commentCount = object.has("CommentNumber") ? object.getInt("CommentNumber") : 0;
		forwardCount = object.has("ForwardNumber") ? object.getInt("ForwardNumber") : 0;
		// The creation time is read from the key Create_At, not CreateTime.
		createTime = object.has("Create_At") ? object.getString("Create_At") : "";
		// The call is recursive: each nested ReTweet object becomes another Tweet, so the depth
		// follows the JSON.
		reTweet = object.has("ReTweet") ? new Tweet(object.getObject("ReTweet")) : null;
	}
	
	public Tweet reTweet;
	public String text;
}
