/*
 * Merges a freshly fetched page of channel items into the manage screen's list. It drops a
 * trailing see-more row, appends the model's items, and adds a new see-more row if more pages
 * remain. On page 1 it installs a new adapter; on later pages it refreshes the existing one.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.ZIDManage;

import java.util.ArrayList;

final class AppendItemsRunnable implements Runnable {
	private ZIDListLoadRunnable loader;
	AppendItemsRunnable(ZIDListLoadRunnable loader) {
		this.loader = loader;
	}
	public final void run() {
		if(ZIDManage.getItems(loader.manage).size() >0 && (ZIDManage.getItems(loader.manage).get(ZIDManage.getItems(loader.manage).size()-1) instanceof SeeMoreItem2))
			 ZIDManage.getItems(loader.manage).remove(ZIDManage.getItems(loader.manage).size()-1);
		if(loader.manage.zidModel.items.size()>0)
		 {
			 for(ChannelItem ci : (ArrayList<ChannelItem>) loader.manage.zidModel.items)
			 {
				 ZIDManage.getItems(loader.manage).add(ci);
			 }
			 // More pages remain when totalPages exceeds the current page. For example, totalPages
			 // 3 and page 2 adds the row, while page 3 leaves it off.
			 if(loader.manage.zidModel.pageInfo.totalPages > loader.manage.page){
				 ZIDManage.getItems(loader.manage).add(new SeeMoreItem2(loader.manage.getString(R.string.seemore)));
			 }
			 if(loader.manage.page > 1) {
				 ItemAdapter2 aa = (ItemAdapter2)  loader.manage.listView.getAdapter();
				 aa.items = ZIDManage.getItems(loader.manage);
				 aa.notifyDataSetChanged();
			 }
			 else{
				loader.manage.listView.setAdapter(new ItemAdapter2(loader.manage, loader.manage,ZIDManage.getItems(loader.manage)));
			 }
		 }
		else if(loader.manage.page > 1) // 去掉了“查看更多”，列表也要知道
			((ItemAdapter2) loader.manage.listView.getAdapter()).notifyDataSetChanged();
	}
}
