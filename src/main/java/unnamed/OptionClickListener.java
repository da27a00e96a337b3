/*
 * Builds a fixed options action item on each click and hands it to ActionUtil.perform with the
 * adapter's activity.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.R;

final class OptionClickListener implements View.OnClickListener {
	
	private OptionListAdapter host;
	
	OptionClickListener( OptionListAdapter host ) {
		this.host = host;
	}
	
	@Override
	public final void onClick( View v ) {
		ActionItem actionItem = new ActionItem( );
		// All fields are literals except the name from resources, so every click performs the same
		// action.
		actionItem.actionId = 700;
		actionItem.actionName = host.activity.getString( R.string.option );
		actionItem.zoneId = 0;
		actionItem.actionType = 3;
		actionItem.sourceId = "3";
		actionItem.uiBack = true;
		ActionUtil.perform( host.activity, actionItem );
	}
}
