package unnamed;

public final class Notify {
  public int notifyId =0;
  public String notifyText ="";
  public String downUrl ="";
  
  /**
   * json must be non-null here. Missing keys give 0 or empty strings.
   */
  public Notify(JsonObject json) throws ParseException {
	this.notifyId =json.has("NotifyID")?json.getInt("NotifyID"):0;
	this.notifyText =json.has("NotifyTxt")?json.getString("NotifyTxt"):"";
	this.downUrl =json.has("DownURL")?json.getString("DownURL"):"";
  }
}
