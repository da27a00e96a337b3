package unnamed;

public final class ActionStringResult {
  private ApiStatus statusInfo;
  public ActionItem actionItem =new ActionItem();
  
  public ActionStringResult(JsonObject json) throws ParseException {
    this.statusInfo =new ApiStatus(json.has("StatusInfo")?json.getObject("StatusInfo"):null);
    if(this.statusInfo.success) {
        	// Here ActionItem arrives as a string. A missing key builds the item from an empty
        	// string.
        	this.actionItem = new ActionItem(json.has("ActionItem")?json.getString("ActionItem"):"");
    }
  }
}
