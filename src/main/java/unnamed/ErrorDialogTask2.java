/*
 * Runnable that shows a fixed alert over the shake activity with one close button, printing and
 * swallowing any exception raised while building or showing it.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.jiaju.client1582500.CShakeActivity;
import com.valvavex.jiaju.client1582500.R;

public final class ErrorDialogTask2 implements Runnable {
	private CShakeActivity activity;

	public ErrorDialogTask2(CShakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
			// The close button's listener is empty; the dialog still closes itself when the button
			// is clicked.
			builder.setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.messagestring8)
			.setNegativeButton(R.string.close, new DismissNoOpListener(this));
			AlertDialog alert = builder.create();
			alert.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
