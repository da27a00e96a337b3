/*
 * Reads a login reply: a status block and, only on success, a login string, user name and password
 * as returned by the server.
 */
package unnamed;

public final class LoginResponse{
	public ApiStatus status;
	public String loginStr = "";
	public String userName = "";
	public String passWord = "";
	
	public LoginResponse(JsonObject resultJson) throws ParseException{
		status = new ApiStatus(resultJson.has("StatusInfo") ? resultJson.getJsonObject("StatusInfo") : null);
		// On failure the three strings stay "".
		if(status.success){
			loginStr = resultJson.has("LoginStr") ? resultJson.getString("LoginStr") : "";
			userName = resultJson.has("UserName") ? resultJson.getString("UserName") : "";
			passWord = resultJson.has("PassWord") ? resultJson.getString("PassWord") : "";
		}
	}
}
