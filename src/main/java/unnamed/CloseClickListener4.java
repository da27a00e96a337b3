/*
 * Closes a page's script alert by confirming its pending JsResult when the dialog's close button
 * is pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class CloseClickListener4 implements DialogInterface.OnClickListener {
	
	private JsResult result;
	
	CloseClickListener4(JsCloseAlertChromeClient parent, JsResult result)
	{
		this.result = result;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		result.confirm();
	}
}
