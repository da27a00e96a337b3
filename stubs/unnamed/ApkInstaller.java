package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.valvavex.jiaju.client1582500.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Stand-in for the Alipay sample's MobileSecurePayHelper (called ApkInstaller and SecurePayHelper by the app):
 * installs the Alipay payment plug-in when the Alipay client is missing. Billing is not rebuilt: no newer plug-in
 * is asked of Alipay's servers (getVersionInfo answers null); the install dialog offers the apk at the path it is told.
 */
public class ApkInstaller {
	public Context context;
	public ProgressDialog progressDialog;
	public Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 2) {
				if (progressDialog != null)
					progressDialog.dismiss();
				showInstallDialog((String) msg.obj);
			}
		}
	};

	public ApkInstaller(Context context) {
		this.context = context;
	}

	/** The download URL of a newer plug-in than this one, or null: Alipay's update service can't be had. */
	public String getVersionInfo(PackageInfo info) {
		return null;
	}

	public void install(Context context, String url, String path) {
		try {
			HttpHelper.downloadToStream(context, url, new FileOutputStream(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showInstallDialog(final String path) {
		new AlertDialog.Builder(context)
				.setTitle(R.string.prompt)
				.setMessage(R.string.confirm_install)
				.setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
						context.startActivity(intent);
					}
				})
				.setNegativeButton(R.string.cancel, new EmptyDialogClickListener2(this))
				.show();
	}
}
