/*
 * Holds one option row's label and the type code that OptionListAdapter uses to pick the row's
 * click action.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.OptionListActivity;

public final class OptionItem {
	String text = "";
	int type = 0;

	public OptionItem(OptionListActivity activity, String text, int type) {
		this.text = text;
		this.type = type;
	}

}
