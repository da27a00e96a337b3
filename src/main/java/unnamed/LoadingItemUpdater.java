/*
 * Replaces the manage screen's list with a single loading row showing the given text, and
 * refreshes a menu bar with the model's menu actions.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.ZIDManage;

import java.util.ArrayList;
import java.util.HashMap;

final class LoadingItemUpdater implements Runnable {
	private String text;
	private ZIDListLoadRunnable loader;
	LoadingItemUpdater(ZIDListLoadRunnable loader, String text) {
		this.loader = loader;
		this.text=text;
	}
	public final void run() {
		// One map keyed "text" matches the from/to arrays below, binding the text to the
		// loadingtext view.
		ArrayList list = new ArrayList();
		HashMap hashmap = new HashMap();
		hashmap.put("text", text);
		list.add(hashmap);
		ItemAdapter itemadapter = new ItemAdapter(loader.manage,list,R.layout.listloadingitem,new String[] {"text"},new int[] {R.id.loadingtext});
        loader.manage.listView.setAdapter(itemadapter);
        // Outside inner mode the screen's own menu bar gets the actions; in inner mode the shared
        // ContentActivityGroup menu bar gets them.
        if(!ZIDManage.isInnerMode(loader.manage))
        	loader.manage.menuBar.setlistAdapter(loader.manage,loader.manage.zidModel.menuActionItems);
        else
        	ContentActivityGroup.menuBar.setlistAdapter(loader.manage,loader.manage.zidModel.menuActionItems);
	}
}
