/*
 * Dialog button listener that opens ImageViewerActivity for a source id, sent as the "SourceID"
 * extra and started from the activity given at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.valvavex.jiaju.client1582500.ImageViewerActivity;

public final class OpenImageViewerListener implements DialogInterface.OnClickListener {
	
	private Activity activity;
	
	private String sourceId;
	
	public OpenImageViewerListener( Activity activity, String sourceId ) {
		this.activity = activity;
		this.sourceId = sourceId;
	}
	
	@Override
	public final void onClick( DialogInterface dialog, int button ) {
		Intent intent = new Intent( this.activity, ImageViewerActivity.class );
		// Same key as OpenImageViewerWithContextListener uses.
		intent.putExtra( "SourceID", this.sourceId );
		this.activity.startActivity( intent );
	}
}
