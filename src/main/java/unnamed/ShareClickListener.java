/*
 * On click, builds a share link from a fixed base, the SCID string resource and a page suffix,
 * then passes it with the app name to ActionUtil.loadAction.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.R;

final class ShareClickListener implements View.OnClickListener {
	
	private OptionListAdapter host;
	
	ShareClickListener( OptionListAdapter host ) {
		this.host = host;
	}
	
	@Override
	public final void onClick( View v ) {
		String url = "http://app.vendor.example/m/s" + this.host.activity.getString( R.string.SCID ) + ".aspx";
		String sharecontent = this.host.activity.getString( R.string.app_name );
		ActionUtil.loadAction( this.host.activity, sharecontent,url );
	}
}
