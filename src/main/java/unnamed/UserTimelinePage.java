/*
 * Pairs a user's profile with that user's timeline, both parsed from a JSON object.
 */
package unnamed;

import java.io.Serializable;

/**
  * User info and user timeline
  */
 
public final class UserTimelinePage implements Serializable {
	private static final long serialVersionUID = -9074468938787896112L;
	public ProfileData userProfile = null;
	public Timeline timeline = null;
	
	public UserTimelinePage(JsonObject object) throws ParseException {
		// Both fields stay null when the object is null or when their key is absent.
		if(object != null)
		{
			userProfile = object.has("UserProfile") ? new ProfileData(object.getObject("UserProfile")) : null; 

			timeline = object.has("Timeline") ? new Timeline(object.getObject("Timeline")) : null;
		}
	}
}
