/*
 * Fetches one action item by the id given to the constructor, showing a cancelable spinner from
 * construction until onPostExecute, which then starts the item through ActionUtil.start2. Execute
 * params are ignored.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.valvavex.jiaju.client1582500.R;

public final class LoadItemTask extends AsyncTask<Object, Object, Object> {
	
	private ProgressDialog progressDialog = null;
	
	private Context context = null;
	
	/**
	 * Id passed to fetchActionItem; fixed for the task's life.
	 */
	private int itemId;
	
	@Override
	protected final Object doInBackground( Object[] params ) {
		return this.loadItem( );
	}
	
	@Override
	protected final void onPostExecute( Object result ) {
		ActionItem ret = ( ActionItem ) result;
		if ( this.progressDialog != null ) {
			this.progressDialog.dismiss( );
		}
		if ( ret != null ) {
			ActionUtil.start2( this.context, ret );
		}
	}
	
	public LoadItemTask( Context context, int itemId ) {
		this.context = context;
		this.itemId = itemId;
		this.progressDialog = new ProgressDialog( this.context );
		this.progressDialog.setProgressStyle( ProgressDialog.STYLE_SPINNER );
		this.progressDialog.setMessage( this.context.getString( R.string.loadingstring1 ) );
		this.progressDialog.setCancelable( true );
		this.progressDialog.setCanceledOnTouchOutside( true );
		this.progressDialog.show( );
	}
	
	private ActionItem loadItem( ) {
		ActionItem ret = null;
		try {
			// Any failure, including a null fetch result when actionItem is read, is printed and
			// returns null, so onPostExecute only closes the spinner.
			ret = AppHelper.fetchActionItem( this.context, false, this.itemId ).actionItem;
		}
		catch ( Exception ex ) {
			ex.printStackTrace( );
		}
		return ret;
	}
}
