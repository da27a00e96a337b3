package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.valvavex.jiaju.client1582500.ContentShowActivity;
import com.valvavex.jiaju.client1582500.R;

final class DownloadStartListener implements DownloadListener {

	final ContentShowLayout owner;

	DownloadStartListener(ContentShowLayout paramContentShowLayout, ContentShowActivity paramContentShowActivity) {
		this.owner = paramContentShowLayout;
	}

	public final void onDownloadStart(String paramString1, String paramString2, String paramString3,
			String paramString4, long paramLong) {
		String str = this.owner.activity.getString(R.string.warnstring3);
		new AlertDialog.Builder(this.owner.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
				.setMessage(str).setPositiveButton(R.string.ensure, new OpenUrlClickListener(this, paramString1))
				.setNegativeButton(R.string.cancel, new NoOpCancelListener(this)).show();
	}
}
