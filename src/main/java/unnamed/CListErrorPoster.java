/*
 * Runs on the UI thread after a failed full list load: it shows the activity's options dialog for
 * the failed status, then replaces the list contents with one row showing the given text.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;
import java.util.HashMap;

final class CListErrorPoster implements Runnable {
	private CListLoader loader;
	private ApiStatus result;
	private String text;

	CListErrorPoster(CListLoader loader, ApiStatus result, String text) {
		this.loader = loader;
		this.result = result;
		this.text = text;
	}

	public final void run() {
		loader.activity.showOptionsDialog(loader.activity, result);
		// The single row stores its text under the key "text", which the ItemAdapter maps onto the
		// loadingtext view of listresultitem.
		ArrayList data = new ArrayList();
		HashMap item = new HashMap();
		item.put("text", text);
		data.add(item);
		ItemAdapter itemadapter = new ItemAdapter(loader.activity, data,
				R.layout.listresultitem, new String[] { "text" },
				new int[] { R.id.loadingtext });
		loader.activity.listView.setAdapter(itemadapter);
	}
}
