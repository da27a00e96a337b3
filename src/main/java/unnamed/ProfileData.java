/*
 * Reads a user's profile, with nested UserInfo and ButtonItem objects for friendship and direct
 * messaging, from a JSON object.
 */
package unnamed;

import java.io.Serializable;

/**
 * User profile
 */
public final class ProfileData implements Serializable{
	private static final long serialVersionUID = -6044975563506455976L;
	public ButtonItem friendship;
	public ButtonItem directMessage;
	public UserInfo user;
	
	public ProfileData(JsonObject object) throws ParseException {
		// With a null object all three fields stay null, and each field is also null when its key
		// is absent.
		if(object == null)
			return;

		user = object.has("User") ? new UserInfo(object.getObject("User")) : null;

		friendship = object.has("Friendship") ? new ButtonItem(object.getObject("Friendship")) : null;

		directMessage = object.has("Direct_Message") ? new ButtonItem(object.getObject("Direct_Message")) : null;
	}
}
