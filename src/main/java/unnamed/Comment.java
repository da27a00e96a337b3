package unnamed;

import java.io.Serializable;

public final class Comment implements Serializable {
	private static final long serialVersionUID = 8739535958981761951L;
	public String name ="";
	public String content ="";
	public String picture ="";
	public int forwardNumber =0;
	public int commentNumber =0;
	
	/**
	 * A null object leaves every field at its empty string or 0 default.
	 */
	public Comment(JsonObject json) throws ParseException {
		if(json != null) {
			this.name =json.has("Name")?json.getString("Name"):"";
			// Avatar and CreateTime are read but not stored.
			if(json.has("Avatar"))
				json.getString("Avatar");
			this.content =json.has("Content")?json.getString("Content"):"";
			this.picture =json.has("Picture")?json.getString("Picture"):"";
			if(json.has("CreateTime"))
				json.getString("CreateTime");
			this.forwardNumber =json.has("ForwardNumber")?json.getInt("ForwardNumber"):0;
		    this.commentNumber =json.has("CommentNumber")?json.getInt("CommentNumber"):0;
		}
	}
}
