package unnamed;

import java.io.Serializable;

public final class ShopInfo implements Serializable {
	private static final long serialVersionUID = 7124063983099233973L;
	  public String shopLogo = "";
	  public String shopName = "";
	  public String shopScore = "";
	  public ActionItem actionItem =new ActionItem();
	  
	  public ShopInfo(JsonObject json) throws ParseException {
	    if (json != null) {
	    	this.shopLogo = json.has("ShopLogo")?json.getString("ShopLogo"):"";
	    	this.shopName = json.has("ShopName")?json.getString("ShopName"):"";
	    	this.shopScore = json.has("ShopScore")?json.getString("ShopScore"):"";
	    	// actionItem becomes null when the key is missing. Only a null json keeps the empty
	    	// default instance.
	    	this.actionItem = json.has("ActionItem")?new ActionItem(json.getObject("ActionItem")):null;
	    }
	  }
	}
