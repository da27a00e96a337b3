/*
 * Fills a serializable goods record from a JsonObject. Each string field takes its key's value or
 * stays empty, and ButtonDetails and ActionItem are built only when their keys exist. The
 * comma-separated PictureList is split into pictureUrls. A null object leaves every field at its
 * initializer.
 */
package unnamed;

import java.io.Serializable;

public final class GoodsInfo implements Serializable{

private static final long serialVersionUID = -3189012734435307931L;
private String pictureList="";
public String[] pictureUrls=null;
public String promotionName="";
public String promotionPrice="";
public String originalPrice="";
public String expressFee="";
public String volume="";
public String title="";
public ButtonDetails buttonDetails=null;
public ActionItem actionItem=new ActionItem();
public String deadline="";


public GoodsInfo(JsonObject obj)throws ParseException{
if(obj!=null){
	 
	promotionName=obj.has("PromotionName")?obj.getString("PromotionName"):"";
	promotionPrice=obj.has("PromotionPrice")?obj.getString("PromotionPrice"):"";
	originalPrice=obj.has("OriginalPrice")?obj.getString("OriginalPrice"):"";
	expressFee=obj.has("ExpressFee")?obj.getString("ExpressFee"):"";
	volume=obj.has("Volume")?obj.getString("Volume"):"";
	title=obj.has("Title")?obj.getString("Title"):"";
	deadline=obj.has("Deadline")?obj.getString("Deadline"):"";
	
	if(obj.has("Stock")){
		obj.getString("Stock");
	}
	if(obj.has("Location")){
		obj.getString("Location");
		
	}
	
	buttonDetails=obj.has("ButtonDetails")?new ButtonDetails(obj.getJsonObject("ButtonDetails")):null;
	actionItem=obj.has("ActionItem")?new ActionItem(obj.getJsonObject("ActionItem")):null;
	
	// comma-separated picture URLs
	pictureList=obj.has("PictureList")?obj.getString("PictureList"):"";
	// Pieces are commas plus one, so an empty or comma-free list still yields one entry.
	int size=1;
	for(int i=0;i<pictureList.length();i++){
	if(pictureList.charAt(i)==',')size++;
	}
	
	pictureUrls=new String[size];
	int index=0;
	int start=0;
	for(int i=0;i<pictureList.length();i++){
		if(pictureList.charAt(i)==','){
			pictureUrls[index]=pictureList.substring(start,i);
			index++;
			start=i+1;
			continue;
		}
	}
	// The text after the last comma is the final entry: "a,,b" gives size 3 and entries "a", ""
	// and "b", and an empty list gives one empty string.
	pictureUrls[index]=pictureList.substring(start, pictureList.length());
	}
}

}
