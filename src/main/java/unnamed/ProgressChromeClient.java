/*
 * Feeds the web view's loading progress to the image viewer's progress display.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valvavex.jiaju.client1582500.ImageViewerActivity;

public final class ProgressChromeClient extends WebChromeClient {

	private ImageViewerActivity activity;
	
	public ProgressChromeClient(ImageViewerActivity _activity)
	{
		this.activity=_activity;
	}
	
	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		// newProgress runs from 0 to 100 and window progress from 0 to 10000, so 50 becomes 5000.
		activity.setProgress(newProgress * 100);
	}
}
