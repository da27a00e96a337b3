/*
 * Loads one ActionItem by ID from the share endpoint in the background and then performs it. The
 * constructor shows a cancelable spinner immediately. doInBackground builds the URL from the first
 * parameter plus the common params. onPostExecute dismisses the spinner and runs the item if one
 * was loaded.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.valvavex.jiaju.client1582500.R;

final class FetchActionTask extends AsyncTask
{
	public FetchActionTask(Activity context)
	{
		activity = context;

		dialog = new ProgressDialog(activity);

		// 设置样式为转盘样式
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		dialog.setMessage(activity.getString(R.string.loadingstring1));
		dialog.setCancelable(true); // 对话框显示的时候按返回键取消对话框
		dialog.setCanceledOnTouchOutside(true); // 触摸对话框之外取消对话框

		dialog.show(); // 显示对话框
	}

	private ProgressDialog dialog = null;

	private Activity activity = null;

	@Override
	protected final Object doInBackground(Object[] params)
	{
		return fetchAction(params);
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		ActionItem item = (ActionItem) result;

		dialog.dismiss();

		if (item != null)
		{
			ActionUtil.perform(activity, item);
		}
	}

	private ActionItem fetchAction(Object ... params)
	{
		ActionItem result = null;

		try
		{
			String url = ApiHelper.getApiUrl(activity, "") + "/content/Share2ActionItem." + ApiHelper.format;

			url += "?AIID=" + params[0].toString();

			url += ApiHelper.buildCommonParams(activity);

			result = new ActionStringResult(HttpHelper.loadJson(activity, url, 0, true, false)).actionItem;
		}
		catch (Exception e) { }

		return result;
	}
}
