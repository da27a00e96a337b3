/*
 * Requests a payment order for an action item in the background and stores the parsed OrderResult
 * on the PaylistActivity, then on the UI thread passes its orderInfo and the activity's handler to
 * PayLauncher. The success flag set in doInBackground is what onPostExecute reads; a failed
 * request or launch ends in a remote-call-failed toast. When pay returns true, the current
 * progress dialog is replaced by a paying one.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.valvavex.jiaju.client1582500.PaylistActivity;
import com.valvavex.jiaju.client1582500.R;

public final class PayAsyncTask extends AsyncTask<Object, Object, Object> {
	private PaylistActivity activity;
	private Context context;
	private ActionItem payItem;
	private int payType;
	private boolean success;

	public PayAsyncTask(PaylistActivity activity, ActionItem payItem, Context context, int payType) {
		this.activity = activity;
		this.payItem = payItem;
		this.context = context;
		this.payType = payType;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		try {
			PaylistActivity activity = this.activity;
			Context context = this.context;
			ActionItem actionItem = this.payItem;
			int payType = this.payType;
			String apiUrl = ApiHelper.getApiUrl(context, actionItem.apiUrl);
			// The raw actionParam is appended directly after the zone id value, so it must carry
			// its own separator.
			String url = apiUrl + "/pay/PayGet." + ApiHelper.format + "?ActionID=" + actionItem.actionId + "&SourceID=" + actionItem.sourceId + "&ZID=" + actionItem.zoneId + actionItem.actionParam + "&PayType=" + payType + "&UIControl=" + actionItem.uiControl + ApiHelper.buildCommonParams(context);
			OrderResult payTaskResult = new OrderResult(HttpHelper.loadJson(context, url, actionItem.cacheTime, actionItem.cacheTime >= 0, false));
			// 支付任务
			PaylistActivity.setPayTask(activity, payTaskResult);
			
			if (PaylistActivity.getPayTask(this.activity).statusInfo.success) {
				this.success = true;
			} else {
				this.success = false;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Stays false if any step throws, since the field starts false and is set only after the
		// reply is stored.
		return this.success;
	}

	@Override
	protected final void onPostExecute(Object result) {
		// onPostExecute runs on the UI thread after doInBackground finishes, so it reads the field
		// rather than the result argument.
		if (this.success) {
			try {
				PayLauncher alpay = new PayLauncher();
				if (alpay.pay(PaylistActivity.getPayTask(this.activity).orderInfo, PaylistActivity.getHandler(this.activity), 1,this.activity)) {
					this.activity.dismissProgressDialog();
					// Only when pay returns true is the old progress dialog dismissed and a paying
					// one stored on the activity.
					PaylistActivity.setProgressDialog(this.activity, AppHelper.showProgress(this.activity, null,this.activity.getString(R.string.paying), false));
				}
			} catch (Exception ex) {
				Toast.makeText(this.activity,R.string.remote_call_failed,Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this.activity,R.string.remote_call_failed,Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}
}
