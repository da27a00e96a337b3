package unnamed;

public final class UrlResult {
  public ApiStatus statusInfo;
  
  public UrlResult(JsonObject json) throws ParseException {
    this.statusInfo = new ApiStatus(json.has("StatusInfo")?json.getObject("StatusInfo"):null);
    if(this.statusInfo.success) {
    		// The URL is read but not kept. Only statusInfo is exposed.
    		if(json.has("URL"))
    			json.getString("URL");
    }
  }
}
