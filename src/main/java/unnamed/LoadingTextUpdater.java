package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class LoadingTextUpdater implements Runnable
{
	
	private ListHost target_host;
	
	private ApiStatus target_status;
	
	private String target_text;
	
	LoadingTextUpdater(ListHost host, ApiStatus status, String text) {
		target_host = host;
		target_status = status;
		target_text = text;
	}
	
	@Override
	public final void run() {
		target_host.activity.showOptionsDialog(target_host.activity, target_status);
		final ArrayList<Map<String, String>> items = new ArrayList<Map<String, String>>();
		final Map<String, String> entry = new HashMap<String, String>();
		entry.put("text", target_text);
		items.add(entry);
		final String[] ws = new String[] {"text"};
		final int[] ids = new int[] {com.valvavex.jiaju.client1582500.R.id.loadingtext};
		final ItemAdapter adapter = new ItemAdapter(target_host.activity, items,
				com.valvavex.jiaju.client1582500.R.layout.listresultitem, ws, ids);
		target_host.activity.listView.setAdapter(adapter);
	}
}
