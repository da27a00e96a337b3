package unnamed;

public final class ActionItemResult {
	  public ApiStatus statusInfo;
	  public ActionItem actionItem;
	  
	  public ActionItemResult(JsonObject json) throws ParseException {
	    this.statusInfo =new ApiStatus(json.has("StatusInfo")?json.getObject("StatusInfo"):null);
	    // actionItem stays null when the status is not success, and also when the ActionItem key
	    // is absent.
	    if(this.statusInfo.success) {
	    	this.actionItem = json.has("ActionItem")?new ActionItem(json.getObject("ActionItem")):null;
	    }
	  }
}
