package unnamed;

import java.io.Serializable;

public final class Remark implements Serializable {
	  private static final long serialVersionUID = 244202403611814230L;
	  public String nick = "";
	  public String remarkTime = "";
	  public String content = "";
	  public ActionItem actionItem = new ActionItem();
	  
	  public Remark(JsonObject json) throws ParseException {
	    if (json != null) {
	    	this.nick = json.has("Nick")?json.getString("Nick"):"";
	    	this.remarkTime = json.has("RemarkTime")?json.getString("RemarkTime"):"";
	    	this.content = json.has("Content")?json.getString("Content"):"";
	    	// actionItem becomes null when the key is missing. Only a null json keeps the empty
	    	// default instance.
	    	this.actionItem = json.has("ActionItem")?new ActionItem(json.getObject("ActionItem")):null;
	    }
	  }
	}
