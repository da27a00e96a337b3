/*
 * Queries the update endpoint and reports the outcome through Runnables posted to the activity's
 * handler: ShowUpdateDialog when the reply reports success, NoUpdateToast otherwise, and
 * ErrorToast if anything throws. Each one reaches the activity back through this object's owner
 * and adapter.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.OptionListActivity;
import com.valvavex.jiaju.client1582500.R;

final class UpdateChecker implements Runnable {
	
	final UpdateCheckClickListener owner;
	
	UpdateChecker( UpdateCheckClickListener owner ) {
		this.owner = owner;
	}
	
	@Override
    public final void run( ) {
		try {
			final OptionListActivity activity = owner.adapter.activity;

			String url = ApiHelper.getApiUrl( activity, "" ) + "/utility/Update." + ApiHelper.format + "?" + ApiHelper.buildCommonParams( activity );

			final VersionInfo result = new VersionInfo( HttpHelper.loadJson( activity, url, 0, true, true ) );
			if ( result.statusInfo.success ) {
				final String message = activity.getString( R.string.currentversion ) + "：" + activity.getString( R.string.softversionshow ) + "\n" + activity.getString( R.string.newversion ) + "：" + result.versionName + "\n" + activity.getString( R.string.updateinfo ) + "：" + result.comment;

				final String downloadUrl = result.downloadUrl;

				// The dialog is built inside ShowUpdateDialog, so all UI work goes through the
				// handler rather than happening in run.
				activity.handler.post( new ShowUpdateDialog( this, message, downloadUrl ) );
			}
			else {
				activity.handler.post( new NoUpdateToast( this, result ) );
			}
		}
		catch ( Exception ex ) {
			// Covers the request, the parsing and the string lookups alike; the exception's
			// message becomes the toast text.
			owner.adapter.activity.handler.post( new ErrorToast( this, ex ) );
		}
	}
}
