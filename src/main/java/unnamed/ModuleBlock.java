package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ModuleBlock implements Serializable {
	private static final long serialVersionUID = 3056726493455503183L;
	public int moduleId = 0;
	public ModuleStyle style = null;
	public ArrayList items = new ArrayList();

	/**
	 * style is always built, from null when ModuleStyle is absent, so it is non-null whenever json
	 * is.
	 */
	public ModuleBlock(JsonObject json) throws ParseException {
		if (json != null) {
			if (json.has("ModuleItemID")) {
				json.getInt("ModuleItemID");
			}
			this.moduleId = json.has("ModuleID") ? json.getInt("ModuleID") : 0;
			this.style = new ModuleStyle(json.has("ModuleStyle") ? json.getObject("ModuleStyle") : null);
			if (json.has("MItems")) {
				JsonArray itemArray = json.getArray("MItems");
				int count = itemArray.items.size();

				for (int i = 0; i < count; ++i) {
					// Cards keep array order. A missing MItems leaves the list empty.
					this.items.add(new CardItem(itemArray.get(i)));
				}
			}
			
		}
	}
}
