package unnamed;

import java.io.Serializable;

public final class Goods implements Serializable {
	private static final long serialVersionUID = -2655238601227471673L;
	public String name = "";
	public String picture = "";
	public String originalPrice = "";
	public int promotionType = 0;
	public String promotionPrice = "";
	public int dealNumber = 0;
	public String status = "";
	public String source = "";
	  
	  public Goods() {
	  }
	  
	  /**
	   * Each missing key falls back to an empty string or 0. A null object keeps all defaults.
	   */
	  public Goods(JsonObject json) throws ParseException {
		  if (json != null) {
			  this.name = json.has("Name")?json.getString("Name"):"";
			  this.picture = json.has("Picture")?json.getString("Picture"):"";
			  // Prices stay strings as received, with no numeric parsing.
			  this.originalPrice = json.has("OriginalPrice")?json.getString("OriginalPrice"):"";
			  this.promotionType = json.has("PromotionType")?json.getInt("PromotionType"):0;
			  this.promotionPrice = json.has("PromotionPrice")?json.getString("PromotionPrice"):"";
			  this.dealNumber = json.has("DealNumber")?json.getInt("DealNumber"):0;
			  this.status = json.has("Status")?json.getString("Status"):"";
			  this.source = json.has("Source")?json.getString("Source"):"";
			  // Freight is read but not stored.
			  if(json.has("Freight"))
				  json.getString("Freight");
		  }
	  }
}
