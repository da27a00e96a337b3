package unnamed;

import java.io.Serializable;

public final class PlaceInfo implements Serializable {
  private static final long serialVersionUID = -266223121423903316L;
  public String title = "";
  public String picture = "";
  public String longitude = "";
  public String latitude = "";
  public String address = "";
  public String vehicle = "";
  public String telephone = "";
  
  public PlaceInfo() {
  }
  
  
  public PlaceInfo(JsonObject json) throws ParseException {
    if (json != null) {
    		this.title = json.has("Title")?json.getString("Title"):"";
          this.picture = json.has("Picture")?json.getString("Picture"):"";
          
          // Icon and the two Foreign coordinates are read but not stored.
          if (json.has("Icon")) {
              	 	json.getString("Icon");
          	}
          
          // Coordinates stay strings as received. An absent value is an empty string, not 0.
          this.longitude = json.has("Longitude")?json.getString("Longitude"):"";
          this.latitude = json.has("Latitude")?json.getString("Latitude"):"";
          
          if (json.has("ForeignLatitude")) {
              	json.getString("ForeignLatitude");
          	}
          if (json.has("ForeignLongitude")) {
            	json.getString("ForeignLongitude");
          	}
        
          this.address =json.has("Address")? json.getString("Address"):"";
          this.vehicle =json.has("Vehicle")? json.getString("Vehicle"):"";
          this.telephone =json.has("Telephone")? json.getString("Telephone"):"";
      }
	}
}
