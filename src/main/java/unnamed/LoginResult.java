/*
 * Parses a login reply: StatusInfo, or null when that key is missing, becomes an ApiStatus, and
 * LoginStr is read only when that status reports success.
 */
package unnamed;

public final class LoginResult {
	public String loginStr;
	public ApiStatus statusInfo;
	
	public LoginResult(JsonObject object) throws ParseException {
		loginStr = "";
		JsonObject statusJson = object.has("StatusInfo") ? object.getObject("StatusInfo") : null;
		statusInfo = new ApiStatus(statusJson);
		if(statusInfo.success)
		{
			loginStr = object.has("LoginStr") ? object.getString("LoginStr") : "";
		}
	}
}
