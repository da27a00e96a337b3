/*
 * Parses a version check reply; StatusInfo is always parsed into an ApiStatus.
 */
package unnamed;

public final class VersionInfo {
	public ApiStatus statusInfo;
	public String downloadUrl;
	public String comment;
	public String versionName;

	public VersionInfo(JsonObject object) throws ParseException {
		downloadUrl = "";
		comment = "";
		versionName = "";
		JsonObject statusJson = object.has("StatusInfo") ? object.getObject("StatusInfo") : null;
		statusInfo = new ApiStatus(statusJson);
		// Version name, comment and download URL are read only when the status reports success;
		// otherwise they stay empty strings.
		if(statusInfo.success)
		{
			versionName = object.has("VersionName") ? object.getString("VersionName") : "";
			comment = object.has("Comment") ? object.getString("Comment") : "";
			downloadUrl = object.has("DownURL") ? object.getString("DownURL") : "";
		}
	}
}
