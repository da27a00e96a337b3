/*
 * Moves from the image dialog to the full image viewer, passing the same source id as the
 * "SourceID" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ImageViewDialogActivity;
import com.valvavex.jiaju.client1582500.ImageViewerActivity;

//打开图片显示界面
public final class OpenImageViewerClickListener implements View.OnClickListener {

	private ImageViewDialogActivity activity;
	
	public OpenImageViewerClickListener(ImageViewDialogActivity _activity)
	{
		this.activity=_activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, ImageViewerActivity.class);
		intent.putExtra("SourceID", ImageViewDialogActivity.getSourceId(activity));
		activity.startActivity(intent);
		// Finishing the dialog activity afterwards keeps it from staying under the viewer.
		activity.finish();
	}
}
