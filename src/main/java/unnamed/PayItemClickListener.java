/*
 * Handles a tap on one payment row, finding its item by position in the adapter's list. Type 1
 * looks for a fixed payment app package among installed packages. If it is absent, a background
 * task is started on a cached apk path under a progress dialog; if present, the payment task runs.
 * Type 2 only shows a wait toast.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Toast;

import com.valvavex.jiaju.client1582500.R;

import java.util.List;

final class PayItemClickListener
    implements android.view.View.OnClickListener
{
    private PayListAdapter adapter;
    private int position;
    
    PayItemClickListener(PayListAdapter adapter1, int i)
    {
        adapter = adapter1;
        position = i;
    }

    public final void onClick(View view)
    {
    	// Types other than 1 and 2 do nothing.
    	switch (((PayItem)adapter.items.get(position)).type) {
		case 1:
			ApkInstaller payHelper = new ApkInstaller(adapter.activity);
			List<PackageInfo> list = payHelper.context.getPackageManager()
					.getInstalledPackages(0);
			boolean installed = false;
			for (int i = 0; i < list.size(); i++) {
				// Package names are compared ignoring case, and the first match ends the scan.
				if (list.get(i).packageName
						.equalsIgnoreCase("com.alipay.android.app")) {
					installed = true;
					break;
				}
			}
			if (!installed) {
				String apkPath = (new StringBuilder()).append(
						payHelper.context.getCacheDir()
								.getAbsolutePath()).append("/temp.apk").toString();
				payHelper.progressDialog = AppHelper.showProgress(payHelper.context, null, payHelper.context
						.getString(R.string.detectsecurity), false);
				new Thread(new ApkInfoTask(payHelper, apkPath)).start();
			}
			if (installed) {
				new PayAsyncTask(adapter.activity, adapter.activity.actionItem, adapter.context, ((PayItem)adapter.items.get(position)).type).execute();
			}
			break;
			
		case 2:
			Toast.makeText(adapter.activity, adapter.activity.getString(R.string.wait), Toast.LENGTH_SHORT).show();
			break;
		}
    }
}
