package unnamed;

import java.io.Serializable;

public final class ResultBundle implements Serializable {
	  private static final long serialVersionUID = 2030016682781373068L;
	  public ApiStatus statusInfo;
	  public PageInfo pageInfo;
	  public ContentObject contentObject;
	  
	  public ResultBundle() {
	  }
	  
	  /**
	   * Each part is null when its key is missing, and all stay null for a null json.
	   */
	  public ResultBundle(JsonObject json) throws ParseException {
	    if (json != null) {
	    	this.statusInfo = json.has("StatusInfo")?new ApiStatus(json.getObject("StatusInfo")):null;
	    	this.pageInfo = json.has("PageInfo")?new PageInfo(json.getObject("PageInfo")):null;
	    	this.contentObject =json.has("CObject")? new ContentObject(json.getObject("CObject")):null;
	    }
	  }
}
