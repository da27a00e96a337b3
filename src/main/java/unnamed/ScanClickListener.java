/*
 * When the scan row (type 1) is clicked, starts the ZXing CaptureActivity from the option list's
 * activity, using an explicit intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.zxing.client.android.CaptureActivity;

final class ScanClickListener implements View.OnClickListener {

	private OptionListAdapter adapter;

	ScanClickListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.adapter.activity, CaptureActivity.class);
		this.adapter.activity.startActivity(intent);
	}
}
