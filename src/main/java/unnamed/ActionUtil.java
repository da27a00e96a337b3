/*
 * Turns a server-described ActionItem into navigation. buildIntent maps the item's dynaId,
 * actionType and uiControl to an Intent for an app screen or a system screen, and attaches the
 * item as extras where needed. performWithParams starts that Intent for a result under
 * RequestCode. For action type 4 it instead shows a spinner and hands the request to
 * ActionRequestThread. The chooser, fetch-by-ID and share loaders all end by calling perform
 * again.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.google.zxing.client.android.CaptureActivity;
import com.valvavex.jiaju.client1582500.ActionActivity;
import com.valvavex.jiaju.client1582500.CListActivity;
import com.valvavex.jiaju.client1582500.CListFullActivity;
import com.valvavex.jiaju.client1582500.CListGalleryActivity;
import com.valvavex.jiaju.client1582500.CListGridActivity;
import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;
import com.valvavex.jiaju.client1582500.CListMapActivity;
import com.valvavex.jiaju.client1582500.CShakeActivity;
import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;
import com.valvavex.jiaju.client1582500.ContentShowActivity;
import com.valvavex.jiaju.client1582500.ImageViewerActivity;
import com.valvavex.jiaju.client1582500.PaylistActivity;
import com.valvavex.jiaju.client1582500.PersonDetailPageActivity;
import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.WebActivity;
import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;
import com.valvavex.jiaju.client1582500.modulepage.ModulePageActivity;

import java.util.ArrayList;
import java.util.List;

public final class ActionUtil
{
	/**
	 * Runs an action with no parameter suffix and no upload files, and always returns 0.
	 */
	public static int perform(Activity context, ActionItem action)
	{
		return performWithParams(context, action, "", null);
	}

	/**
	 * Uses a plain startActivity, so no result comes back. Types that buildIntent leaves unmapped,
	 * such as 4 and 16, do nothing here.
	 */
	public static int start2(Context context, ActionItem action)
	{
		Intent intent = buildIntent(context, action, "");

		if (intent != null)
		{
			context.startActivity(intent);
		}

		return 0;
	}
	/**
	 * Shared with ActionRequestThread, which posts its follow-up dialogs and actions here.
	 */
	static Handler handler = new Handler();
	/**
	 * Returns null for unmapped types, so callers must check the result. startForResult marks the
	 * intents that later receive the ActionItem copy and the ID extras.
	 */
	public static Intent buildIntent(Context context, ActionItem action, String suffix)
	{
		Intent intent = null;

		boolean startForResult = false;

		// A positive dynaId takes priority over actionType; for example, dynaId 5 with type 2
		// opens the module page.
		if (action.dynaId > 0)
		{

			intent = new Intent(context, ModulePageActivity.class);

			intent.putExtra("DynaID", action.dynaId);
			intent.putExtra("ActionParam", action.actionParam);

			startForResult = true;
		}
		else if (action.actionType == 1)
		{

			// Type 1 lists pick their screen by uiControl. Unknown values fall back to the plain
			// list screen, with UIControl passed through.
			switch (action.uiControl)
			{
			case 0:
				intent = new Intent(context, CListActivity.class);

				intent.putExtra("UIControl", action.uiControl);
				break;

			case 1:
				intent = new Intent(context, CListGridActivity.class);
				break;

			case 2:
				intent = new Intent(context, CListGalleryActivity.class);

				break;

			case 3:
				intent = new Intent(context, CListGridImgTxtActivity.class);
				break;

			case 4:
				intent = new Intent(context, CListFullActivity.class);

				break;

			case 5:
				intent = new Intent(context, CListActivity.class);

				intent.putExtra("UIControl", action.uiControl);
				intent.putExtra("BIGICON", true);
				break;

			case 6:
				intent = new Intent(context, CListActivity.class);
				break;

			case 10:
				// The map screen is used only when the showMap resource string is exactly "1";
				// otherwise the list screen opens with uiControl 10.
				if (context.getString(R.string.showMap).equals("1"))
				{
					intent = new Intent(context, CListMapActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("ActionItem", action);
					intent.putExtras(bundle);
				}
				else
				{
					intent = new Intent(context, CListActivity.class);
					intent.putExtra("UIControl", action.uiControl);
				}
				break;

			case 11:
			case 12:
			case 18:
			case 19:
				intent = new Intent(context, CShakeActivity.class);
				// 传递数据
				Bundle bundle = new Bundle();
				bundle.putSerializable("ActionItem", action);
				intent.putExtras(bundle);
				break;
			default:
				intent = new Intent(context, CListActivity.class);
				intent.putExtra("UIControl", action.uiControl);
				break;
			}

			startForResult = true;

		}
		else if (action.actionType == 2)
		{
			startForResult = true;
			switch (action.uiControl)
			{
			case 2:
				intent = new Intent(context, CommodityDetailPageActivity.class);
				break;
			case 301:
				intent = new Intent(context, PersonDetailPageActivity.class);
				break;
			case 0:
				intent = new Intent(context, ContentShowActivity.class);
				break;
			case 3:
			    intent = new Intent(context, WeiboDetailPageActivity.class);
			    break;
			default:
				intent = new Intent(context, ContentShowActivity.class);
				break;
			}

		}
		else if (action.actionType == 3)
		{
			intent = new Intent(context, ActionActivity.class);

			startForResult = true;

		}
		else if (action.actionType == 15)
		{
			intent = new Intent(context, PaylistActivity.class);

			Bundle bundle = new Bundle();
			bundle.putSerializable("ActionItem", action);
			intent.putExtras(bundle);

			startForResult = true;
		}
		else if (action.actionType == 16)
		{
			// no intent for this action type
		}
		else if (action.actionType == 10)
		{

			intent = new Intent(context, WebActivity.class);

			startForResult = true;
			// A '{0}' placeholder in sourceId is replaced with the username saved in the login
			// preferences, or with an empty string if none is saved. This rewrites the passed
			// action itself.
			if (action.sourceId.indexOf("{0}") >= 0)
			{
				SharedPreferences preferences = context.getSharedPreferences("login",
						Activity.MODE_PRIVATE);

				String theUserName = preferences.getString("username", "");

				action.sourceId = action.sourceId.replace("{0}", theUserName);
			}
		}
		else if (action.actionType == 14)
		{
			// Gets the package name by removing '&PackageID=' from actionParam, so
			// '&PackageID=a.b.c' gives 'a.b.c'. The launcher activities are then scanned for that
			// package.
			String packageID = action.actionParam.replace("&PackageID=", "");
			Intent mainIntent = new Intent(
					"android.intent.action.MAIN", null);
			mainIntent.addCategory("android.intent.category.LAUNCHER");
			AppHelper.logDebug("CheckNewService", packageID) ;
			PackageManager pm = context.getPackageManager();
			List<ResolveInfo> apps = pm.queryIntentActivities(
					mainIntent, 0);
			String className = "";
			for (int i = 0; i < apps.size(); i++)
			{ // 为了找到正确的应用服务，这里是作以判断）
				AppHelper.logDebug("CheckNewService", apps.get(i).activityInfo.packageName) ;
				if (apps.get(i).activityInfo.packageName
						.equals(packageID))
				{
					className = apps.get(i).activityInfo.name;// 获得当前绑定的应用服务
					break;
				}
			}
			// If no launcher activity of that package exists, the content screen opens instead and
			// receives the item extras.
			if (className.equals(""))
			{
				intent = new Intent(context, ContentShowActivity.class);
				startForResult = true;
			}
			else
			{
				intent = new Intent();
				intent.setClassName(packageID, className);
			}
		}
		else if (action.actionType == 11)
		{
			intent = new Intent(context, ImageViewerActivity.class);

			startForResult = true;
		}
		else if (action.actionType == 100)
		{
			// sourceId is treated as a phone number, and ACTION_DIAL only opens the dialer without
			// placing the call.
			Uri uri = Uri.parse("tel:" + action.sourceId);

			intent = new Intent(Intent.ACTION_DIAL, uri);
		}
		else if (action.actionType == 101 || action.actionType == 102)
		{
			intent = new Intent(Intent.ACTION_VIEW);

			intent.setData(Uri.parse(action.sourceId));
		}
		else if (action.actionType == 103)
		{
			intent = new Intent(context, CaptureActivity.class);

			startForResult = true;
		}

		// The suffix is appended to the actionParam of the item returned by copy(), and that item
		// goes into the ActionItem extra. The ActionParam extra is read from the passed action.
		if (intent != null && startForResult)
		{
			ActionItem a = action.copy();

			a.actionParam += suffix;

			intent.putExtra("ActionItem", a);

			intent.putExtra("ZID", action.zoneId);
			intent.putExtra("ActionID", action.actionId);
			intent.putExtra("SourceID", action.sourceId);
			intent.putExtra("ActionParam", action.actionParam);

			// Unless uiBack is set, the screen is launched with no history, so it does not stay on
			// the back stack once the user leaves it.
			if (!action.uiBack)
			{
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			}

			if (action.uiWindows)
			{
			}
		}
		else if (intent != null)
		{
			// Intents without startForResult, such as dial, view or another app's launcher, get
			// this fixed flag set instead of the extras.
			intent.setFlags(10239);
		}

		return intent;
	}

	public static int performWithParams(Activity context, ActionItem action, String suffix, UploadFile[] params)
	{
		Intent intent = null;

		// Type 4 never builds an intent here. It runs as a server request, and the spinner is
		// dismissed by ActionRequestThread.
		if (action.actionType != 4)
		{
			intent = buildIntent(context, action, suffix);
		}
		else if (action.actionType == 4)
		{
			ProgressDialog dialog = new ProgressDialog(context);

			// 设置样式为转盘样式
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setMessage(context.getString(R.string.loadingstring1));
			dialog.setCancelable(true); // 对话框显示的时候按返回键取消对话框
			dialog.setCanceledOnTouchOutside(true); // 触摸对话框之外取消对话框

			dialog.show();    // 显示对话框
			new ActionRequestThread(params, context, action, suffix, dialog).start();
		}

		if (intent != null)
		{
			// Every action screen is started with RequestCode, so this code comes back to the
			// calling activity's onActivityResult.
			context.startActivityForResult(intent, RequestCode);
		}

		return 0;
	}

	public final static int RequestCode = 60234;

	// ------------------------------------------------------------------------
	// show action chooser
	// ------------------------------------------------------------------------

	public static void showActionChooser(Activity context, ArrayList actionItems)
	{
		// One extra slot holds the cancel label at the end. For example, three actions give four
		// labels with cancel at index 3, which ChoiceClickListener ignores.
		CharSequence[] labels = new CharSequence[actionItems.size() + 1];

		for (int i = 0; i < actionItems.size(); ++i)
		{
			labels[i] = ((ActionItem) actionItems.get(i)).actionName;
		}

		labels[labels.length - 1] = context.getString(R.string.cancel);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle(context.getString(R.string.selectaction));
		builder.setItems(labels, new ChoiceClickListener(labels, context, actionItems));

		try
		{
			// Any exception while showing is swallowed, so a failed show just produces no chooser.
			builder.create().show();
		}
		catch (Exception e) { }
	}

	// ------------------------------------------------------------------------
	// show detail
	// ------------------------------------------------------------------------

	public static void loadActionById(Activity context, long id)
	{
		new FetchActionTask(context).execute(id);
	}

	public static void loadAction(Activity context, String actionParam, String actionId)
	{
		new ShareActionTask(context).execute(actionId, actionParam);
	}
}
