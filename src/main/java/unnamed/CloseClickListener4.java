package unnamed;

import android.content.DialogInterface;

final class CloseClickListener4 implements DialogInterface.OnClickListener {
	
	CloseClickListener4(JsCloseAlertChromeClient parent)
	{
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
