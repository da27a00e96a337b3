/*
 * Parses a user's nickname, images, gender, location and description. It also reads three optional
 * CountItem objects, for friends, followers and tweets, and an optional ActionItem.
 */
package unnamed;

import java.io.Serializable;

/**
 * User
 */
public final class UserInfo implements Serializable{
	private static final long serialVersionUID = -7676044346071075974L;
	public CountItem tweetItem;
	public CountItem followerItem;
	public String description;
	public String profileImage;
	public String location;
	public boolean gender;
	public String nick;
	public CountItem friendItem;
	public ActionItem actionItem;
	public String profileImageBig;
	
	/**
	 * Strings are set to empty and the CountItem fields to null before the null check, so a null
	 * object still yields a usable empty user.
	 */
	public UserInfo(JsonObject object) throws ParseException {
		friendItem = null;
		followerItem = null;
		tweetItem = null;
		nick = "";
		profileImage = "";
		profileImageBig = "";
		gender = false;
		location = "";
		description = "";
		// Here actionItem stays null.
		if(object == null)
			return;
		nick = object.has("Nick") ? object.getString("Nick") : "";
		profileImage = object.has("Profile_Image") ? object.getString("Profile_Image") : "";
		profileImageBig = object.has("Profile_Image_Big") ? object.getString("Profile_Image_Big") : "";
		boolean verified = object.has("Verified") ? object.getBoolean("Verified") : false;
		String verifiedImage = object.has("Verified_Image") ? object.getString("Verified_Image") : "";
		// Gender is kept as a boolean, false when absent.
		gender = object.has("Gender") ? object.getBoolean("Gender") : false;
		location = object.has("Location") ? object.getString("Location") : "";
		description = object.has("Description") ? object.getString("Description") : "";
		// Each count is null when its key is absent; CountItem itself handles a null object inside
		// a present key.
		friendItem = object.has("FriendItem") ? new CountItem(object.getObject("FriendItem")) : null;
		followerItem = object.has("FollowerItem") ? new CountItem(object.getObject("FollowerItem")) : null;
		tweetItem = object.has("TweetItem") ? new CountItem(object.getObject("TweetItem")) : null;
		actionItem = object.has("ActionItem") ? new ActionItem(object.getObject("ActionItem")) : null;
	}
}
