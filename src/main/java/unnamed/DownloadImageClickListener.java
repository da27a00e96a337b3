/*
 * Starts a background save of the image shown in the viewer, using the adapter's activity.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ImageViewerActivity;

//下载图片
final class DownloadImageClickListener implements View.OnClickListener {

	private MenuBarAdapter adapter;
	
	DownloadImageClickListener(MenuBarAdapter adapter)
	{
		this.adapter=adapter;
	}
	
	@Override
	public final void onClick(View v) {
		ImageDownloadTask task = new ImageDownloadTask(adapter.activity,
				ImageViewerActivity.getSourceId(adapter.activity));
		// A fresh task is built per click, since an AsyncTask runs only once.
		task.execute();				
	}
	
}
