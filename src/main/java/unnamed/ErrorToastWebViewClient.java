/*
 * Reports page-load failures in the image viewer's web view as a long toast, and leaves finished
 * pages to the default handling. The toast text joins the wrong string, ": " and the error
 * description, for example wrong-text + ": " + description.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.valvavex.jiaju.client1582500.ImageViewerActivity;
import com.valvavex.jiaju.client1582500.R;

public final class ErrorToastWebViewClient extends WebViewClient {

	private ImageViewerActivity activity;
	
	public ErrorToastWebViewClient(ImageViewerActivity _activity)
	{
		this.activity=_activity;
	}
	
	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		Toast.makeText(activity, activity.getString(R.string.wrong) + ": " + description,
				Toast.LENGTH_LONG).show();
	}
	
	@Override
	public final void onPageFinished(WebView view, String url)
	{
		super.onPageFinished(view, url);

	}
}
