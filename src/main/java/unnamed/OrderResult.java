package unnamed;

public final class OrderResult {
	  public ApiStatus statusInfo;
	  public String param3 ="";
	  public String orderInfo ="";
	  
	  public OrderResult(JsonObject json) throws ParseException {
	    this.statusInfo = new ApiStatus(json.has("StatusInfo")?json.getObject("StatusInfo"):null);
	    // When the status is not success, param3 and orderInfo stay empty strings.
	    if(this.statusInfo.success) {
	    	// Only Param3 and OrderInfo are kept. The other order fields are read and dropped.
	    	if(json.has("OrderNO"))
	    		json.getInt("OrderNO");
	    	if(json.has("Subject"))
	    	  json.getString("Subject");
	    	if(json.has("Fee"))
	    		 json.getString("Fee");
	    	if(json.has("PayType"))
	    	  json.getInt("PayType");
	    	if(json.has("Param1"))
	    	  json.getString("Param1");
	    	if(json.has("Param2"))
	    	  json.getString("Param2");
	    	this.param3 = json.has("Param3")?json.getString("Param3"):"";
	    	this.orderInfo = json.has("OrderInfo")?json.getString("OrderInfo"):"";
	    }
	  }
	}
