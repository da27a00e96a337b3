package unnamed;

public final class UpdateInfo {
	public ApiStatus statusInfo; 
	public String newLastId ="";
	public String newContent ="";
	public int zhuiType =0;
	public int zhuiId =0;
	public int newCount =0;
	  
	public UpdateInfo(JsonObject json) throws ParseException {
	  // StatusInfo is read without a has() check.
	  this.statusInfo = new ApiStatus(json.getObject("StatusInfo"));
	  if(this.statusInfo.success) {
		  	// A missing NewLastID gives the string "0", while the field starts as "".
		  	this.newLastId =json.has("NewLastID")?json.getString("NewLastID"):"0";
		  	this.newCount =json.has("NewCount")?json.getInt("NewCount"):0;
		    this.newContent =json.has("NewContent")?json.getString("NewContent"):"";
		    this.zhuiType = json.has("ZhuiType")?json.getInt("ZhuiType"):0;
		    this.zhuiId = json.has("ZhuiID")?json.getInt("ZhuiID"):0;
	  }
	}
}
