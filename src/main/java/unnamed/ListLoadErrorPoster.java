/*
 * Runnable that shows the owning activity's options dialog for the given status, then replaces the
 * activity's list with a single row showing text in the loadingtext view of the listresultitem
 * layout.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class ListLoadErrorPoster implements Runnable
{
	
	private ListLoadTask task;
	
	private ApiStatus status;
	
	private String text;
	
	ListLoadErrorPoster(ListLoadTask task, ApiStatus status, String text) {
		this.task = task;
		this.status = status;
		this.text = text;
	}
	
	@Override
	public final void run() {
		task.activity.showOptionsDialog(task.activity, status);
		// The one map's "text" key is bound to R.id.loadingtext through the parallel ws and ids
		// arrays.
		final ArrayList<Map<String, String>> items = new ArrayList<Map<String, String>>();
		final Map<String, String> entry = new HashMap<String, String>();
		entry.put("text", text);
		items.add(entry);
		final String[] ws = new String[] {"text"};
		final int[] ids = new int[] {R.id.loadingtext};
		final ItemAdapter adapter = new ItemAdapter(task.activity, items,
				R.layout.listresultitem, ws, ids);
		task.activity.listView.setAdapter(adapter);
	}
}
