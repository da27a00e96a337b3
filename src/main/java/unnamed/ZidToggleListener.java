/*
 * Adds or removes a channel item's ZID on click. An unselected item goes to the ZIDAdd endpoint
 * and a selected one to ZIDDEL, each loaded inside onClick through HttpHelper. On success it shows
 * the return code, flips selected, updates the button label and sets the activity's succeeded
 * flag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.ZIDManage;

final class ZidToggleListener implements View.OnClickListener {
	 
	private ItemAdapter2 adapter;
	private ChannelItem channelItem;
	private Button toggleBtn;
	ZidToggleListener(ItemAdapter2 adapter,ChannelItem channelItem,Button toggleBtn){
		this.adapter=adapter;
		this.channelItem=channelItem;
		this.toggleBtn=toggleBtn;
	}
	 
	public final void onClick(View v) {
	if(!channelItem.selected){
		try{	
		Context context=adapter.context;
		int zid=channelItem.zid;
		// For zid 42 the query begins "?ZID=42&BeforeZID=0&AfterZID=0", followed by the common
		// parameters.
		String url = ApiHelper.getApiUrl(context,"")+ "/content/ZIDAdd."+ApiHelper.format+
         "?ZID="+zid+"&BeforeZID=0&AfterZID=0"+ApiHelper.buildCommonParams(context);
		StatusResponse response = new StatusResponse(HttpHelper.loadJson(context, url, 0, false, true));
		Toast.makeText(adapter.context, response.status.returnCode, Toast.LENGTH_LONG).show();
		toggleBtn.setText(R.string.added);
		this.channelItem.selected=true;
		ZIDManage manage=(ZIDManage)adapter.context;
		manage.succeeded=true;
		}catch(Exception e){
			// A failure in the request or in building StatusResponse lands here before selected or
			// the label change, so only the message is shown.
			Toast.makeText(adapter.context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
		
	}else{
		try{
			Context context=adapter.context;
			int zid=channelItem.zid;	
			String url=ApiHelper.getApiUrl(context,"")+ "/content/ZIDDEL."+ApiHelper.format + 
			"?ZID="+zid+ApiHelper.buildCommonParams(context);
			StatusResponse response = new StatusResponse(HttpHelper.loadJson(context, url, 0, false, true));
			Toast.makeText(adapter.context, response.status.returnCode, Toast.LENGTH_LONG).show();
			ZIDManage manage=(ZIDManage)adapter.context;
			manage.succeeded=true;
			
			this.channelItem.selected=false;
			toggleBtn.setText(R.string.notadded);
			}catch(Exception e){
				// Same as the add branch: a failed request leaves selected and the label as they
				// were.
				Toast.makeText(adapter.context, e.getMessage(),
						Toast.LENGTH_LONG).show();
				}
		
	}
	
	}
	
	
	 
}
