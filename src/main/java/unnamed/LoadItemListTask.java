/*
 * Loads a list of action items for an id and flag in the background, behind a cancelable spinner
 * that appears as soon as the task is built. onPostExecute dismisses the spinner, then opens
 * ContentActivityGroup when several items came back or starts the only item directly; an empty or
 * failed load just closes the spinner.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.R;

public final class LoadItemListTask extends AsyncTask<Object, Object, Object> {
	
	private ProgressDialog progressDialog = null;
	
	private Context context = null;
	
	@Override
	protected final Object doInBackground( Object[] params ) {
		return this.loadItemList( params );
	}
	
	@Override
	protected final void onPostExecute( Object result ) {
		ChannelItem ret = ( ChannelItem ) result;
		if ( this.progressDialog != null ) {
			this.progressDialog.dismiss( );
		}
		if ( ret != null && ret.actionItems != null && ret.actionItems.size( ) > 0 ) {
			if ( ret.actionItems.size( ) > 1 ) {
				Intent intent = new Intent( this.context, ContentActivityGroup.class );
				// Only the item list is copied into a fresh ChannelItem sent as the "zidinfo"
				// extra.
				ChannelItem item = new ChannelItem( );
				item.actionItems = ret.actionItems;
				intent.putExtra( "zidinfo", item );
				this.context.startActivity( intent );
			}
			else if ( ret.actionItems.size( ) == 1 ) {
				ActionUtil.start2( this.context, ret.actionItems.get( 0 ) );
			}
		}
	}
	
	/**
	 * Creates and shows the spinner immediately, so it is on screen before execute is even called.
	 */
	public LoadItemListTask( Context context ) {
		this.context = context;
		this.progressDialog = new ProgressDialog( this.context );
		this.progressDialog.setProgressStyle( ProgressDialog.STYLE_SPINNER );
		this.progressDialog.setMessage( this.context.getString( R.string.loadingstring1 ) );
		this.progressDialog.setCancelable( true );
		this.progressDialog.setCanceledOnTouchOutside( true );
		this.progressDialog.show( );
	}
	
	/**
	 * Expects params[0] to parse as an int and params[1] as a boolean via toString; any parse or
	 * fetch failure is swallowed and yields null.
	 */
	private ChannelItem loadItemList( Object... params ) {
		ChannelItem ret = null;
		try {
			ret = AppHelper.fetchZidItems( this.context, Integer.parseInt( params[ 0 ].toString( ) ), Boolean.parseBoolean( params[ 1 ].toString( ) ), false );
		}
		catch ( Exception ex ) {
		}
		return ret;
	}
}
