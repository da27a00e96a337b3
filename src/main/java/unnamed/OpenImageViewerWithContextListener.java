/*
 * Same as OpenImageViewerListener, but starts ImageViewerActivity from any Context, putting the
 * source id under the "SourceID" extra.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.valvavex.jiaju.client1582500.ImageViewerActivity;

public final class OpenImageViewerWithContextListener implements DialogInterface.OnClickListener {
	
	private Context context;
	
	private String sourceId;
	
	public OpenImageViewerWithContextListener( Context context, String sourceId ) {
		this.context = context;
		this.sourceId = sourceId;
	}
	
	@Override
	public final void onClick( DialogInterface dialog, int button ) {
		Intent intent = new Intent( this.context, ImageViewerActivity.class );
		intent.putExtra( "SourceID", this.sourceId );
		// No FLAG_ACTIVITY_NEW_TASK is set, so the context must be one that can start activities
		// without it, as an Activity can.
		this.context.startActivity( intent );
	}
}
