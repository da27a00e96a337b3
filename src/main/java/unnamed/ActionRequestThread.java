/*
 * Runs one action request off the UI thread and passes the server's reply back through
 * ActionUtil's shared handler. Without files, it loads JSON from a GET URL built by buildUrl. With
 * files, it uploads them to the same result endpoint and sends buildQuery's string as the body.
 * The number of action items in the reply picks the follow-up: a chooser for several, direct
 * execution for one, and a result dialog for none. Any exception posts an error dialog instead.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

final class ActionRequestThread extends Thread
{
	private UploadFile[] params;

	final Activity activity;
	final ActionItem action;
	private String extra;
	private ProgressDialog dialog;

	ActionRequestThread(UploadFile[] params, Activity activity, ActionItem action, String extra, ProgressDialog dialog)
	{
		this.params = params;

		this.activity = activity;

		this.action = action;

		this.extra = extra;

		this.dialog = dialog;
	}

	@Override
	public final void run()
	{
		ActionItemListResponse response = null;

		try
		{
			if (params == null)
			{
				// The extra suffix is appended to the action's own parameter string before it goes
				// into the URL or the upload body.
				response = new ActionItemListResponse(HttpHelper.loadJson(activity,
						buildUrl(activity, action.zoneId, action.actionId, action.sourceId, action.actionParam + extra, action.apiUrl),
						action.cacheTime, false, true));
			}
			else
			{
				response = new ActionItemListResponse(HttpHelper.uploadFiles(activity, ApiHelper.getApiUrl(activity,
						action.apiUrl) + "/action/Result." + ApiHelper.format, buildQuery(activity, action.zoneId,
						action.actionId, action.sourceId, action.actionParam + extra), params));
			}

			dialog.dismiss();

			if (response.actionItems.size() > 1)
			{
				ActionUtil.handler.post(new ShowListRunnable(this, response));
			}
			else if (response.actionItems.size() == 1)
			{
				ActionItem action = (ActionItem) response.actionItems.get(0);

				ActionUtil.handler.post(new ShowSingleActionRunnable(this, action));
			}
			else
			{
				ActionUtil.handler.post(new ShowResultRunnable(this, response));
			}
		}
		catch (Exception e)
		{
			dialog.dismiss();

			ActionUtil.handler.post(new ErrorDialogRunnable(this, e));
		}

		dialog.dismiss();
	}

	/**
	 * Builds the GET URL in this order: base API URL, the result path with the configured format,
	 * ActionID and ZID, the common params, then SourceID and the parameter string only when each
	 * is non-null. The parameter string is appended raw, so it must carry its own leading '&'.
	 */
	private static String buildUrl(Context context, int zoneId, int actionId, String sourceId, String actionParam, String apiUrl)
	{
		String query = ApiHelper.getApiUrl(context, apiUrl) + "/action/Result." + ApiHelper.format;

		query += "?ActionID=" + actionId + "&ZID=" + zoneId;

		query += ApiHelper.buildCommonParams(context);

		if (sourceId != null)
		{
			query += "&SourceID=" + sourceId;
		}

		if (actionParam != null)
		{
			query += actionParam;
		}

		return query;
	}

	// query string sent as the body of the upload request
	private static String buildQuery(Context context, int zoneId, int actionId, String sourceId, String actionParam)
	{
		// Same parameters as buildUrl but without the base URL and '?', so the body starts
		// directly with ActionID.
		String query = "ActionID=" + actionId + "&ZID=" + zoneId;

		query += ApiHelper.buildCommonParams(context);

		if (sourceId != null)
		{
			query += "&SourceID=" + sourceId;
		}

		if (actionParam != null)
		{
			query += actionParam;
		}

		return query;
	}
}
