package unnamed;

import java.io.Serializable;

public final class PageInfo implements Serializable {
	private static final long serialVersionUID = 2722672295755099435L;
	public int currentPage = 1;
	  public int totalPages = 1;
	  
	  /**
	   * Pages default to 1, so a missing block or key reads as page 1 of 1.
	   */
	  public PageInfo(JsonObject json) throws ParseException {
	    if (json != null) {
	    	this.currentPage =json.has("CurrentPage")?json.getInt("CurrentPage"):1;
	    	this.totalPages =json.has("TotalPages")?json.getInt("TotalPages"):1;
	    if(json.has("PageSize"))
	    	json.getInt("PageSize");
	    if(json.has("TotalCounts"))
	    	json.getInt("TotalCounts");
	    // The navigation items are parsed but not kept.
	    if(json.has("NextActionItem"))
	    	 new ActionItem(json.getObject("NextActionItem"));
	    if(json.has("PrevActionItem"))
	    	 new ActionItem(json.getObject("PrevActionItem"));
	    }
	    else {
	    	this.currentPage = 1;
	    	this.totalPages = 1;
	    	}
	  }
}
