/*
 * Shows one commodity's detail page: onCreate replaces the inherited mainview content with a
 * DetailPageLayout built around this activity, and helper classes reach its private views and
 * state through the static get/set pairs below. A reload starts loadTask on a new thread behind a
 * spinner. A finished page result comes back through postResult, which posts a
 * CommodityBindRunnable on the handler so binding happens on the handler's thread. Lifecycle hooks
 * send analytics through NdAnalytics or AppHelper, chosen by the AnalyticsType string resource.
 * onActivityResult reacts to result codes from screens launched with ActionUtil.RequestCode.
 */
package com.valvavex.jiaju.client1582500;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.analytics.NdAnalytics;
import com.valvavex.jiaju.client1582500.component.MyScrollView;

import java.util.ArrayList;

import unnamed.ActionDialogListener;
import unnamed.ActionItem;
import unnamed.ActionUtil;
import unnamed.ApiStatus;
import unnamed.AppHelper;
import unnamed.CommodityBindRunnable;
import unnamed.CommodityLoader;
import unnamed.CommodityTextUpdater;
import unnamed.DetailPageLayout;
import unnamed.GoodsPage;
import unnamed.ShowPageResult;

public class CommodityDetailPageActivity extends BaseActivity
{

	public ArrayList itemList = new ArrayList();
	
	/**
	 * Guards against overlapping reloads in onActivityResult; being private, it is changed only
	 * through setLoading, so whatever starts or ends a load must call that for the guard to work.
	 */
	private boolean loading = false;

	private ImageView mainImage;
	private TextView titleView;
	private TextView promotionNameView;
	private TextView promotionPriceView;
	private TextView originalPriceView;
	private TextView expressFeeView;
	private TextView goodsDetailView;
	private TextView volumeView;
	private TextView deadlineView;
	private TextView buyView;
	private GridView relatedGrid;
	private MyScrollView scrollView;
	private RelativeLayout buyLayout;
	private RelativeLayout remarkLayout;
	private TextView remarkTextView;
	private TextView remarkUserView;
	private TextView remarkTimeView;
	private RelativeLayout goodsDetailLayout;
	private RelativeLayout sellerLayout;
	private ImageView sellerImage;
	private TextView sellerName;
	private RelativeLayout relatedLayout;
	private ImageView shopScoreImage;
	private TextView shopButton;
	private ActionItem currentItem;
	private ActionItem buyItem;
	private ActionItem shopItem;
	private ActionItem remarkItem;
	private ActionItem goodsDetailItem;
	/**
	 * Created during construction, so it is bound to the looper of the thread that builds the
	 * activity, the main thread; helpers obtain it through getHandler and post UI work to it.
	 */
	private Handler handler = new Handler();
	/**
	 * Created fresh for each reload in onActivityResult; the accessor pair lets other code replace
	 * or dismiss it.
	 */
	private ProgressDialog progressDialog;
	private String[] imageUrls;
	/**
	 * Written and read only through setDataSource and getDataSource; nothing in this class uses it
	 * directly.
	 */
	private ShowPageResult dataSource;
	/**
	 * True when the page is embedded in ContentActivityGroup; hideMenuBar uses it to decide which
	 * menu bar to hide.
	 */
	private boolean inGroup = false;

	// Accessors used by the page's helper classes
	public static ActionItem getShopItem(CommodityDetailPageActivity activity)
	{
		return activity.shopItem;
	}

	public static RelativeLayout getGoodsDetailLayout(CommodityDetailPageActivity activity)
	{
		return activity.goodsDetailLayout;
	}

	public static TextView getDeadlineView(CommodityDetailPageActivity activity)
	{
		return activity.deadlineView;
	}

	public static RelativeLayout getSellerLayout(CommodityDetailPageActivity activity)
	{
		return activity.sellerLayout;
	}

	public static ImageView getSellerImage(CommodityDetailPageActivity activity)
	{
		return activity.sellerImage;
	}

	public static TextView getSellerName(CommodityDetailPageActivity activity)
	{
		return activity.sellerName;
	}

	public static ImageView getShopScoreImage(CommodityDetailPageActivity activity)
	{
		return activity.shopScoreImage;
	}

	public static ActionItem getGoodsDetailItem(CommodityDetailPageActivity activity)
	{
		return activity.goodsDetailItem;
	}

	public static TextView getShopButton(CommodityDetailPageActivity activity)
	{
		return activity.shopButton;
	}

	public static RelativeLayout getRelatedLayout(CommodityDetailPageActivity activity)
	{
		return activity.relatedLayout;
	}

	public static GridView getRelatedGrid(CommodityDetailPageActivity activity)
	{
		return activity.relatedGrid;
	}

	/**
	 * Each static setter stores its argument on the given activity and returns it unchanged,
	 * mirroring the value of a Java assignment expression.
	 */
	public static ProgressDialog setProgressDialog(CommodityDetailPageActivity activity, ProgressDialog progressDialog)
	{
		activity.progressDialog = progressDialog;
		return progressDialog;
	}

	public static GridView setRelatedGrid(CommodityDetailPageActivity activity, GridView relatedGrid)
	{
		activity.relatedGrid = relatedGrid;
		return relatedGrid;
	}

	public static ImageView setMainImage(CommodityDetailPageActivity activity, ImageView mainImage)
	{
		activity.mainImage = mainImage;
		return mainImage;
	}

	public static RelativeLayout setBuyLayout(CommodityDetailPageActivity activity, RelativeLayout buyLayout)
	{
		activity.buyLayout = buyLayout;
		return buyLayout;
	}

	public static TextView setTitleView(CommodityDetailPageActivity activity, TextView titleView)
	{
		activity.titleView = titleView;
		return titleView;
	}

	public static MyScrollView setScrollView(CommodityDetailPageActivity activity, MyScrollView scrollView)
	{
		activity.scrollView = scrollView;
		return scrollView;
	}

	public static ActionItem setCurrentItem(CommodityDetailPageActivity activity, ActionItem currentItem)
	{
		activity.currentItem = currentItem;
		return currentItem;
	}

	public static ShowPageResult setDataSource(CommodityDetailPageActivity activity, ShowPageResult dataSource)
	{
		activity.dataSource = dataSource;
		return dataSource;
	}

	public static boolean isInGroup(CommodityDetailPageActivity activity)
	{
		return activity.inGroup;
	}

	public static boolean setInGroup(CommodityDetailPageActivity activity, boolean inGroup)
	{
		activity.inGroup = inGroup;
		return inGroup;
	}

	public static String[] setImageUrls(CommodityDetailPageActivity activity, String[] imageUrls)
	{
		activity.imageUrls = imageUrls;
		return imageUrls;
	}

	public static ImageView setSellerImage(CommodityDetailPageActivity activity, ImageView sellerImage)
	{
		activity.sellerImage = sellerImage;
		return sellerImage;
	}

	public static RelativeLayout setRemarkLayout(CommodityDetailPageActivity activity, RelativeLayout remarkLayout)
	{
		activity.remarkLayout = remarkLayout;
		return remarkLayout;
	}

	public static TextView setPromotionNameView(CommodityDetailPageActivity activity, TextView promotionNameView)
	{
		activity.promotionNameView = promotionNameView;
		return promotionNameView;
	}

	public static MyScrollView getScrollView(CommodityDetailPageActivity activity)
	{
		return activity.scrollView;
	}

	public static ActionItem setBuyItem(CommodityDetailPageActivity activity, ActionItem buyItem)
	{
		activity.buyItem = buyItem;
		return buyItem;
	}

	public static boolean setLoading(CommodityDetailPageActivity activity, boolean loading)
	{
		activity.loading = loading;
		return loading;
	}

	public static ProgressDialog getProgressDialog(CommodityDetailPageActivity activity)
	{
		return activity.progressDialog;
	}

	public static ImageView setShopScoreImage(CommodityDetailPageActivity activity, ImageView shopScoreImage)
	{
		activity.shopScoreImage = shopScoreImage;
		return shopScoreImage;
	}

	public static RelativeLayout setGoodsDetailLayout(CommodityDetailPageActivity activity, RelativeLayout goodsDetailLayout)
	{
		activity.goodsDetailLayout = goodsDetailLayout;
		return goodsDetailLayout;
	}

	public static TextView setPromotionPriceView(CommodityDetailPageActivity activity, TextView promotionPriceView)
	{
		activity.promotionPriceView = promotionPriceView;
		return promotionPriceView;
	}

	public static ActionItem setRemarkItem(CommodityDetailPageActivity activity, ActionItem remarkItem)
	{
		activity.remarkItem = remarkItem;
		return remarkItem;
	}

	public static RelativeLayout setSellerLayout(CommodityDetailPageActivity activity, RelativeLayout sellerLayout)
	{
		activity.sellerLayout = sellerLayout;
		return sellerLayout;
	}

	public static TextView setOriginalPriceView(CommodityDetailPageActivity activity, TextView originalPriceView)
	{
		activity.originalPriceView = originalPriceView;
		return originalPriceView;
	}

	/**
	 * Returns the single CommodityLoader created when the activity was constructed, so every
	 * caller and every reload shares one Runnable object.
	 */
	public static Runnable getLoadTask(CommodityDetailPageActivity activity)
	{
		return activity.loadTask;
	}

	public static ActionItem setShopItem(CommodityDetailPageActivity activity, ActionItem shopItem)
	{
		activity.shopItem = shopItem;
		return shopItem;
	}

	public static RelativeLayout setRelatedLayout(CommodityDetailPageActivity activity, RelativeLayout relatedLayout)
	{
		activity.relatedLayout = relatedLayout;
		return relatedLayout;
	}

	public static TextView setExpressFeeView(CommodityDetailPageActivity activity, TextView expressFeeView)
	{
		activity.expressFeeView = expressFeeView;
		return expressFeeView;
	}

	public static ActionItem setGoodsDetailItem(CommodityDetailPageActivity activity, ActionItem goodsDetailItem)
	{
		activity.goodsDetailItem = goodsDetailItem;
		return goodsDetailItem;
	}

	public static ShowPageResult getDataSource(CommodityDetailPageActivity activity)
	{
		return activity.dataSource;
	}

	public static TextView setGoodsDetailView(CommodityDetailPageActivity activity, TextView goodsDetailView)
	{
		activity.goodsDetailView = goodsDetailView;
		return goodsDetailView;
	}

	public static boolean isLoading(CommodityDetailPageActivity activity)
	{
		return activity.loading;
	}

	public static TextView setVolumeView(CommodityDetailPageActivity activity, TextView volumeView)
	{
		activity.volumeView = volumeView;
		return volumeView;
	}

	public static ActionItem getCurrentItem(CommodityDetailPageActivity activity)
	{
		return activity.currentItem;
	}

	public static Handler getHandler(CommodityDetailPageActivity activity)
	{
		return activity.handler;
	}

	public static TextView setBuyView(CommodityDetailPageActivity activity, TextView buyView)
	{
		activity.buyView = buyView;
		return buyView;
	}

	public static TextView setRemarkTextView(CommodityDetailPageActivity activity, TextView remarkTextView)
	{
		activity.remarkTextView = remarkTextView;
		return remarkTextView;
	}

	public static String[] getImageUrls(CommodityDetailPageActivity activity)
	{
		return activity.imageUrls;
	}

	public static ImageView getMainImage(CommodityDetailPageActivity activity)
	{
		return activity.mainImage;
	}

	public static TextView setRemarkUserView(CommodityDetailPageActivity activity, TextView remarkUserView)
	{
		activity.remarkUserView = remarkUserView;
		return remarkUserView;
	}

	public static TextView setRemarkTimeView(CommodityDetailPageActivity activity, TextView remarkTimeView)
	{
		activity.remarkTimeView = remarkTimeView;
		return remarkTimeView;
	}

	/**
	 * Inside a group this page has no visible bar of its own to hide, so it hides
	 * ContentActivityGroup's menuBar, reached statically and therefore shared by all group
	 * instances; otherwise it hides this activity's own menuBar.
	 */
	public static void hideMenuBar(CommodityDetailPageActivity activity)
	{
		if (activity.inGroup)
		{
			ContentActivityGroup.menuBar.hide();
		} else
		{
			activity.menuBar.hide();
		}
	}

	public static TextView getTitleView(CommodityDetailPageActivity activity)
	{
		return activity.titleView;
	}

	public static TextView setDeadlineView(CommodityDetailPageActivity activity, TextView deadlineView)
	{
		activity.deadlineView = deadlineView;
		return deadlineView;
	}

	public static TextView getPromotionNameView(CommodityDetailPageActivity activity)
	{
		return activity.promotionNameView;
	}

	public static TextView setSellerName(CommodityDetailPageActivity activity, TextView sellerName)
	{
		activity.sellerName = sellerName;
		return sellerName;
	}

	public static TextView getPromotionPriceView(CommodityDetailPageActivity activity)
	{
		return activity.promotionPriceView;
	}

	public static TextView setShopButton(CommodityDetailPageActivity activity, TextView shopButton)
	{
		activity.shopButton = shopButton;
		return shopButton;
	}

	public static TextView getOriginalPriceView(CommodityDetailPageActivity activity)
	{
		return activity.originalPriceView;
	}

	public static TextView getExpressFeeView(CommodityDetailPageActivity activity)
	{
		return activity.expressFeeView;
	}

	public static TextView getGoodsDetailView(CommodityDetailPageActivity activity)
	{
		return activity.goodsDetailView;
	}

	public static TextView getVolumeView(CommodityDetailPageActivity activity)
	{
		return activity.volumeView;
	}

	public static ActionItem getBuyItem(CommodityDetailPageActivity activity)
	{
		return activity.buyItem;
	}

	public static RelativeLayout getBuyLayout(CommodityDetailPageActivity activity)
	{
		return activity.buyLayout;
	}

	public static TextView getBuyView(CommodityDetailPageActivity activity)
	{
		return activity.buyView;
	}

	public static RelativeLayout getRemarkLayout(CommodityDetailPageActivity activity)
	{
		return activity.remarkLayout;
	}

	public static TextView getRemarkTextView(CommodityDetailPageActivity activity)
	{
		return activity.remarkTextView;
	}

	public static TextView getRemarkUserView(CommodityDetailPageActivity activity)
	{
		return activity.remarkUserView;
	}

	public static TextView getRemarkTimeView(CommodityDetailPageActivity activity)
	{
		return activity.remarkTimeView;
	}

	public static ActionItem getRemarkItem(CommodityDetailPageActivity activity)
	{
		return activity.remarkItem;
	}

	/**
	 * Field initializers run in declaration order before any lifecycle method, so this exists by
	 * the time onActivityResult starts it; it receives the activity itself.
	 */
	private Runnable loadTask = new CommodityLoader(CommodityDetailPageActivity.this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// AnalyticsType "2" routes analytics to AppHelper and "1" to NdAnalytics; onCreate only
		// has a hook for "2", and any other value makes no analytics calls at all.
		if(this.getString(R.string.AnalyticsType).equals("2"))
		{
			AppHelper.onAppCreate(CommodityDetailPageActivity.this);
		}
		// Any views already in the inherited container are removed first, so the detail layout is
		// the page's only content.
		mainview.removeAllViews();
		mainview.addView(new DetailPageLayout(this, this));
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if(this.getString(R.string.AnalyticsType).equals("1"))
		{
			NdAnalytics.onStopSession(CommodityDetailPageActivity.this);
		}else if(this.getString(R.string.AnalyticsType).equals("2"))
		{
			AppHelper.onAppPause(CommodityDetailPageActivity.this);
		}
		
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if(this.getString(R.string.AnalyticsType).equals("1"))
		{
			NdAnalytics.onStartSession(CommodityDetailPageActivity.this);
		}else if(this.getString(R.string.AnalyticsType).equals("2"))
		{
			AppHelper.onAppResume(CommodityDetailPageActivity.this);
		}
		// Posted rather than run inline, so the text update happens after onResume returns; it is
		// queued on every resume, including the first.
		handler.post(new CommodityTextUpdater(CommodityDetailPageActivity.this));
	}

	public final void postResult(Activity sourceActivity, GoodsPage result)
	{
		// Binding is deferred to the handler so a caller on the loading thread never touches views
		// directly; the source activity travels with the result.
		CommodityBindRunnable bindRunnable = new CommodityBindRunnable(this, result, sourceActivity);
		handler.post(bindRunnable);
	}

	/**
	 * Items are the suggested action names in order, then Retry unless noRetry is set, then Close
	 * last. For example, two suggestions with noRetry false give count 2+1+1=4: indexes 0 and 1
	 * are actions, 2 is Retry and 3 is Close. With noRetry true the count is 3 and Close is index
	 * 2. The listener receives the same array and status so it can map a tapped index back to its
	 * action.
	 */
	public final void showChoiceDialog(Context activity, final ApiStatus status)
	{
		int count = status.suggestActions.size() + 1;
		if (!status.noRetry)
		{
			count++;
		}
		CharSequence[] actionNames = new CharSequence[count];
		for (int i = 0; i < status.suggestActions.size(); i++)
		{
			actionNames[i] = status.suggestActions.get(i).actionName;
		}
		if (!status.noRetry)
		{
			actionNames[actionNames.length - 2] = getString(R.string.retry);
		}
		actionNames[actionNames.length - 1] = getString(R.string.close);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// Strings come from this activity's resources, while the dialog itself is built on the
		// passed Context.
		builder.setTitle(getString(R.string.prompt) + ":" + status.returnCode);
		builder.setIcon(R.drawable.icon32x32);
		builder.setItems(actionNames, new ActionDialogListener(CommodityDetailPageActivity.this,status,actionNames));
		// Any exception from creating or showing the dialog is swallowed, so in that case no
		// dialog appears and nothing is reported.
		try
		{
			builder.create().show();
		} catch (Exception e)
		{
			// ignored
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only ActionUtil.RequestCode is handled; within it, result codes other than 1, 2, 6, 7
		// and 8 are ignored.
		switch (requestCode)
		{
			
		
		case ActionUtil.RequestCode:
		{
			switch (resultCode)
			{
				case 1:
				{
					finish();
					break;
				}
				case 2:
				{
					// A reload is skipped while loading is true. Otherwise a new spinner is shown
					// and loadTask runs on a new thread each time.
					if (!loading)
					{
						progressDialog = new ProgressDialog(CommodityDetailPageActivity.this);
						progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						progressDialog.setMessage(getString(R.string.loadingstring1));
						// The user can dismiss the spinner by back or an outside touch; this does
						// not stop the loading thread.
						progressDialog.setCancelable(true);
						progressDialog.setCanceledOnTouchOutside(true);
						progressDialog.show();
						new Thread(loadTask).start();
					}
					break;
				}
				case 6:
				{
					// Hands result code 2 back to whoever started this page, then closes it.
					setResult(2);
					finish();
				}
				break;
				// 首页
				case 7:
				{
					
					// CLEAR_TOP together with SINGLE_TOP removes the activities above an existing
					// main and delivers this intent to that instance instead of recreating it.
					Intent intent = new Intent(CommodityDetailPageActivity.this, main.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(intent);
					break;
				}
				// 刷新
				case 8:
				{
					// Without SINGLE_TOP, CLEAR_TOP finishes an existing main and starts a new
					// one; the RELOAD extra is set to true only on this path.
					Intent intent = new Intent(CommodityDetailPageActivity.this, main.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("RELOAD", true);
					startActivity(intent);
					break;
				}
			}
			break;
		}
		}
	}
}
