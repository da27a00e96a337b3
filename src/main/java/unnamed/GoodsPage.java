package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class GoodsPage implements Serializable {
	  private static final long serialVersionUID = -4076955828714132002L;
	  public GoodsInfo goodsInfo = null;
	  public Remark remarkList = null;
	  public ShopInfo ownerShop = null;
	  public ButtonInfo goodsDetail = null;
	  public ArrayList relatedGoods = new ArrayList();
	  
	  public GoodsPage(JsonObject json) throws ParseException {
	    if (json != null) {
	    	// For a non-null json the four parts are always built, from null when their key is
	    	// missing, so they are never null. A null json leaves all of them null.
	    	this.goodsInfo = new GoodsInfo(json.has("GoodsInfo")?json.getObject("GoodsInfo"):null);
	    	this.remarkList = new Remark(json.has("RemarkList")?json.getObject("RemarkList"):null);
	    	this.ownerShop = new ShopInfo(json.has("OwnerShop")?json.getObject("OwnerShop"):null);
	    	this.goodsDetail = new ButtonInfo(json.has("GoodsDetail")?json.getObject("GoodsDetail"):null);
	    	// Related goods keep array order. An absent key leaves the list empty.
	    	if (json.has("RelateGoodList")) {
		    	JsonArray itemArray = json.getArray("RelateGoodList");
		        int count = itemArray.items.size();
		        
		        for(int i = 0; i < count; i++) {
		            this.relatedGoods.add(new RelatedGoods(itemArray.get(i)));
		        }
	      	}
	    }
	  }
	}
