/*
 * Opens a channel item on click. With several action items it starts ContentActivityGroup with the
 * item as the "zidinfo" extra, with one it runs that action, and with none it does nothing. The
 * adapter's context must be a ZIDManage.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.ZIDManage;

final class OpenItemClickListener implements View.OnClickListener {
	 
	private ItemAdapter2 adapter;
	private ChannelItem channelItem;
	OpenItemClickListener(ItemAdapter2 adapter,ChannelItem channelItem){
		this.adapter=adapter;
		this.channelItem=channelItem;
	}
	 
	public final void onClick(View v) {
		if(channelItem.actionItems.size()>1){
		Intent intent = new Intent();
		intent.setClass( v.getContext(),ContentActivityGroup.class);
		intent.putExtra( "zidinfo",channelItem);
		ZIDManage zidManage=(ZIDManage)adapter.context;
		zidManage.startActivity(intent);
		}else if(channelItem.actionItems.size()==1){
			ActionUtil.perform((ZIDManage)adapter.context,	(ActionItem)channelItem.actionItems.get(0));
		}
	}
}
