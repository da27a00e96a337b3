package unnamed;

import android.graphics.Color;

import java.io.Serializable;
import java.util.ArrayList;

public final class PageConfig implements Serializable {
	private static final long serialVersionUID = 6559607091849027193L;
	public ArrayList modules = new ArrayList();
	public ThemeColors colorSchema = null;
	public int bgColor;
	public String bgImage;
	public String orgHtml;
	
	public PageConfig(JsonObject json) throws ParseException {
		if (json != null) {
			// colorSchema is built even when ColorSchema is absent, so it is non-null whenever
			// json is.
			this.colorSchema = new ThemeColors(json.has("ColorSchema") ? json.getObject("ColorSchema") : null);
			// BGColor is hex without '#'. A missing key gives 0.
			this.bgColor = json.has("BGColor") ? Color.parseColor("#" + json.getString("BGColor")) : 0;
			this.bgImage = json.has("BGIMG") ? json.getString("BGIMG") : "";
			this.orgHtml = json.has("OrgHtml") ? json.getString("OrgHtml") : "";
			// The status block is parsed but not kept, so a failed status does not stop module
			// parsing.
			new ApiStatus(json.has("StatusInfo") ? json.getObject("StatusInfo") : null);
			if (json.has("ModuleItems")) {
				JsonArray itemArray = json.getArray("ModuleItems");
				int count = itemArray.items.size();

				for (int i = 0; i < count; ++i) {
					this.modules.add(new ModuleBlock(itemArray.get(i)));
				}
			}
		}
	}
}
