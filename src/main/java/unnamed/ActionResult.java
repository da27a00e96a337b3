package unnamed;

public final class ActionResult {
	  private ApiStatus statusInfo;
	  public ActionItem actionItem =new ActionItem();
	  
	  public ActionResult(JsonObject json) throws ParseException {
	    this.statusInfo = new ApiStatus(json.has("StatusInfo")?json.getObject("StatusInfo"):null);
	    // When the status is not success, actionItem keeps the empty default instance instead of
	    // becoming null.
	    if(this.statusInfo.success) {
	    	this.actionItem = new ActionItem(json.getObject("ActionItem"));
	    }
	  }
}
