/*
 * Confirms the pending script alert result when the dialog's button is clicked, so the web page
 * can go on.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsResultConfirmListener implements DialogInterface.OnClickListener {
	
	private JsResult result;
	
	JsResultConfirmListener(JsAlertChromeClient parent,JsResult result)
	{
		this.result=result;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		result.confirm();
	}
	
}
