/*
 * Builds a share message after a background step that only unpacks its arguments, params[0] as the
 * link and params[1] as the text. A spinner shows from construction until the result arrives, and
 * an empty link means nothing is shared.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

import com.valvavex.jiaju.client1582500.R;

final class ShareActionTask extends AsyncTask {
	
	private Activity activity = null;
	private ProgressDialog progressDialog = null;
	
	private String shareText = "";
	
	@Override
	protected final Object doInBackground(Object[] params) {
		return this.extractArgs(params);
	}

	@Override
	protected final void onPostExecute(Object result) {
		String shortURL = (String)result;
		this.progressDialog.dismiss();
		if (!shortURL.equals("")) {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getString(R.string.share2u) + this.shareText);
			String message = activity.getString(R.string.messagestring1) + shortURL;
			// Trims the text so text plus suffix fit 140 characters: a 40-character suffix leaves
			// 100, so a 150-character text is cut to 100; a suffix over 140 leaves no text.
			int leftChars = 140 - message.length();
			String shareMessage = shareText;
			if (leftChars < shareText.length()) shareMessage = shareText.substring(0, Math.max(0, leftChars));
			intent.putExtra(Intent.EXTRA_TEXT, shareMessage + activity.getString(R.string.messagestring1) + shortURL);
			activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.sendmail)));
		}
	}
	
	public ShareActionTask(Activity act) {
		this.activity = act;
        this.progressDialog = new ProgressDialog(this.activity);
		this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progressDialog.setMessage(activity.getString(R.string.loadingstring1));
        this.progressDialog.setCancelable(true);
        this.progressDialog.setCanceledOnTouchOutside(true);
    	this.progressDialog.show();
	}
	
	private String extractArgs(Object[] params) {
		String ret = "";
		try {
			// With fewer than two params the exception is swallowed and an empty link returned, so
			// nothing is shared.
			this.shareText = params[1].toString();
			ret = params[0].toString();
		} catch (Exception ex) { }
		
		return ret;
	}

}
