package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.ZIDManage;

final class OpenItemClickListener implements View.OnClickListener {
	 
	private ItemAdapter2 holder;
	private ChannelItem channelItem;
	OpenItemClickListener(ItemAdapter2 holder,ChannelItem channelItem){
		this.holder=holder;
		this.channelItem=channelItem;
	}
	 
	public final void onClick(View v) {
		if(channelItem.actionItems.size()>1){
		Intent intent = new Intent();
		intent.setClass( v.getContext(),ContentActivityGroup.class);
		intent.putExtra( "zidinfo",channelItem);
		ZIDManage zidManage=(ZIDManage)holder.context;
		zidManage.startActivity(intent);
		}else if(channelItem.actionItems.size()==1){
			ActionUtil.perform((ZIDManage)holder.context,	(ActionItem)channelItem.actionItems.get(0));
		}
	}
}
