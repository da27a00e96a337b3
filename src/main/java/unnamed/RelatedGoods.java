package unnamed;

import java.io.Serializable;

public final class RelatedGoods implements Serializable {
	  private static final long serialVersionUID = -6976089373959326906L;
	  public String picture = "";
	  public String sellPrice = "";
	  public ActionItem actionItem = new ActionItem();
	  
	  public RelatedGoods(JsonObject json) throws ParseException {
	    if (json != null) {
	    	this.picture = json.has("Picture")?json.getString("Picture"):"";
	    	this.sellPrice = json.has("SellPrice")?json.getString("SellPrice"):"";
	    	// actionItem becomes null when the key is missing. Only a null json keeps the empty
	    	// default instance.
	    	this.actionItem = json.has("ActionItem")?new ActionItem(json.getObject("ActionItem")):null;
	    }
	  }
	}
