package unnamed;

import java.util.ArrayList;

public final class NotifyList {
	  public ArrayList<Notify> notifications = new ArrayList();
	  private ApiStatus statusInfo;
	  
	  /**
	   * json must be non-null. When the status is not success, notifications stays empty.
	   */
	  public NotifyList(JsonObject json) throws ParseException {
	    this.statusInfo = new ApiStatus(json.has("StatusInfo")?json.getObject("StatusInfo"):null);
	    if(this.statusInfo.success) {
	    	// PageInfo and NewLastID are read but not kept. Only Items reach notifications, in
	    	// array order.
	    	new PageInfo(json.has("PageInfo")?json.getObject("PageInfo"):null);
	    	if(json.has("NewLastID")) {
        			json.getInt("NewLastID");
	    	}
	    	
	    	if (json.has("Items")) {
		    	JsonArray itemArray = json.getArray("Items");
		        int count = itemArray.items.size();
		        
		        for(int i = 0; i < count; i++) {
		            this.notifications.add(new Notify(itemArray.get(i)));
		        }
      	}
	    }
	  }
	}
