/*
 * Parses a tweet detail: the tweet itself, sub-lists of comments and forwards, and ActionItem
 * objects for commenting and forwarding.
 */
package unnamed;

import java.io.Serializable;

public final class TweetDetail implements Serializable {
	private static final long serialVersionUID = -555974358547948160L;
	public Tweet tweet;
	public TweetSubList comments;
	public TweetSubList forwards;
	public ActionItem forward;
	public ActionItem comment;

	public TweetDetail(JsonObject object) throws ParseException {
		// Requires a non-null object. Each part is null when its key is absent.
		tweet = object.has("Tweet") ? new Tweet(object.getObject("Tweet")) : null;
		comments = object.has("Comments") ? new TweetSubList(object.getObject("Comments")) : null;
		forwards = object.has("Forwards") ? new TweetSubList(object.getObject("Forwards")) : null;
		comment = object.has("Comment") ? new ActionItem(object.getObject("Comment")) : null;
		forward = object.has("Forward") ? new ActionItem(object.getObject("Forward")) : null;
	}
}
