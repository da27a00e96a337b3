/*
 * Shows an about dialog for the options list when its view is clicked, built from string resources
 * plus the stored username. Its two buttons hand off to AboutOkListener, which does nothing, and
 * OpenAccountManagerListener, which reads this listener's host to start the account screen.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;

final class AboutClickListener implements View.OnClickListener {
	
	/**
	 * Read by OpenAccountManagerListener to reach the activity, so it is kept package-visible and
	 * final.
	 */
	final OptionListAdapter host;
	
	AboutClickListener( final OptionListAdapter host ) {
		this.host = host;
	}
	
	@Override
	public final void onClick( View v ) {
		// Falls back to an empty string when no username is stored, so the account line then shows
		// only its label.
		String username = host.activity.getSharedPreferences( "login", 0 ).getString( "username", "" );
		new AlertDialog.Builder( host.activity ).setIcon( R.drawable.icon32x32 ).setTitle( R.string.about ).setMessage( host.activity.getString( R.string.currentaccount ) + "：" + username + "\n" + host.activity.getString( R.string.currentversion ) + "：" + host.activity.getString( R.string.softversionshow ) + "\n" + host.activity.getString( R.string.publishedtime ) + "：" + host.activity.getString( R.string.softupdatetime ) + "\n" + host.activity.getString( R.string.websiteaddress ) + "：" + host.activity.getString( R.string.WebSite ) + "\n" + host.activity.getString( R.string.developby ) + "：" + host.activity.getString( R.string.DevelopName ) + "\n" + host.activity.getString( R.string.copyrightby ) + "：" + host.activity.getString( R.string.CopyRight ) ).setNegativeButton( R.string.ensure, new AboutOkListener( this ) ).setPositiveButton( R.string.accountmanagement, new OpenAccountManagerListener( this ) ).show( );
	}
}
