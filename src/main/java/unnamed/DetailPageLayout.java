/*
 * Builds the commodity detail page. It inflates the layout into itself, reads the InnerMode flag
 * and the ActionItem from the activity's intent, and hands each found child view to the activity
 * through its static setters. Touch and click wiring depends on the mode: in group mode the scroll
 * view only hides the group's menu bar, while standalone mode sets up the activity's own title
 * bar, back and menu buttons. Last, it shows a cancelable loading spinner and starts the
 * activity's load task on a background thread, after all setters have run.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;
import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.MyScrollView;

public final class DetailPageLayout extends RelativeLayout {
	/**
	 * Owning detail activity, assigned before any view lookup so listeners built below can reach
	 * it.
	 */
	final CommodityDetailPageActivity activity;

	public DetailPageLayout(CommodityDetailPageActivity activity, Context context) {
		super(context);
		this.activity = activity;

		// Inflating into this layout must come first, since each findViewById below searches the
		// inflated children.
		inflate(context, R.layout.detailpage_shop, this);
		// InnerMode defaults to false when the extra is absent, which selects the standalone
		// branch below.
		CommodityDetailPageActivity.setInGroup(activity, activity.getIntent().getBooleanExtra("InnerMode", false));
		// The ActionItem extra is cast without a check; if the extra is absent, null is stored.
		CommodityDetailPageActivity.setCurrentItem(activity,(ActionItem) activity.getIntent().getSerializableExtra("ActionItem"));
		
		CommodityDetailPageActivity.setScrollView(activity,(MyScrollView) findViewById(R.id.detailpageScroll));
		CommodityDetailPageActivity.setMainImage(activity,(ImageView) findViewById(R.id.goodsPicture));
		CommodityDetailPageActivity.setTitleView(activity,(TextView) findViewById(R.id.Itemtitle));
		CommodityDetailPageActivity.setPromotionNameView(activity,(TextView) findViewById(R.id.PromotionName));
		CommodityDetailPageActivity.setPromotionPriceView(activity,(TextView) findViewById(R.id.PromotionPrice));
		CommodityDetailPageActivity.setOriginalPriceView(activity,(TextView) findViewById(R.id.OriginalPrice));
		CommodityDetailPageActivity.setExpressFeeView(activity,(TextView) findViewById(R.id.ExpressFee));
		CommodityDetailPageActivity.setVolumeView(activity,(TextView) findViewById(R.id.Volume));
		CommodityDetailPageActivity.setDeadlineView(activity,(TextView) findViewById(R.id.Deadline));
		CommodityDetailPageActivity.setBuyLayout(activity,(RelativeLayout) findViewById(R.id.buygoods));
		CommodityDetailPageActivity.setBuyView(activity,(TextView) findViewById(R.id.buygoodsText));
		CommodityDetailPageActivity.setRemarkLayout(activity,(RelativeLayout) findViewById(R.id.RemarklLayout));
		CommodityDetailPageActivity.setRemarkTextView(activity,(TextView) findViewById(R.id.remarkText));
		CommodityDetailPageActivity.setRemarkUserView(activity,(TextView) findViewById(R.id.remarkusername));
		CommodityDetailPageActivity.setRemarkTimeView(activity,(TextView) findViewById(R.id.remarkuserTime));
		CommodityDetailPageActivity.setGoodsDetailLayout(activity,(RelativeLayout) findViewById(R.id.goodsinfo));
		CommodityDetailPageActivity.setGoodsDetailView(activity,(TextView) findViewById(R.id.goodsinfoText));
		CommodityDetailPageActivity.setSellerLayout(activity,(RelativeLayout) findViewById(R.id.OwnerShopLayout));
		CommodityDetailPageActivity.setSellerImage(activity,(ImageView) findViewById(R.id.ShopLogo));
		CommodityDetailPageActivity.setSellerName(activity,(TextView) findViewById(R.id.ShopName));
		CommodityDetailPageActivity.setShopScoreImage(activity,(ImageView) findViewById(R.id.ShopScore));
		CommodityDetailPageActivity.setShopButton(activity,(TextView) findViewById(R.id.GotoShopButtom));
		CommodityDetailPageActivity.setRelatedLayout(activity,(RelativeLayout) findViewById(R.id.RelateLayout));
		CommodityDetailPageActivity.setRelatedGrid(activity,(GridView) findViewById(R.id.RelateGoodsGrid));
		
		// In group mode no title bar or buttons are set up here; touches on the scroll view only
		// hide the group's shared menu bar.
		if (CommodityDetailPageActivity.isInGroup(activity)) {
			CommodityDetailPageActivity.getScrollView(activity).setOnTouchListener(
					new DetailTouchListener(this, activity));
		} else {
			// initView runs before leftLayout, titlebar and the buttons are used below.
			activity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			// The left button gets a back icon and a back handler; the menu button, title bar and
			// scroll view get menu handlers.
			activity.btn_left.setImageDrawable(this.getResources().getDrawable(
					R.drawable.button_icon_back));
			activity.btn_left.setOnClickListener(new BackClickListener7(this, activity));
			activity.btn_menu.setOnClickListener(new MenuClickListener7(this, activity));		
			activity.titlebar.setOnTouchListener(new MenuTouchListener(this, activity));
			CommodityDetailPageActivity.getScrollView(activity).setOnTouchListener(
					new MenuTouchAltListener(this, activity));
		}
		// A fresh spinner dialog is stored on the activity each time this layout is built; the
		// back key or a touch outside can dismiss it.
		CommodityDetailPageActivity.setProgressDialog(activity,new ProgressDialog(activity));
		CommodityDetailPageActivity.getProgressDialog(activity).setProgressStyle(
				ProgressDialog.STYLE_SPINNER);
		CommodityDetailPageActivity.getProgressDialog(activity).setMessage(
				activity.getString(R.string.loadingstring1));
		CommodityDetailPageActivity.getProgressDialog(activity).setCancelable(true);
		CommodityDetailPageActivity.getProgressDialog(activity).setCanceledOnTouchOutside(true);
		CommodityDetailPageActivity.getProgressDialog(activity).show();
		// Loading runs off the UI thread; the dialog is shown first so it is visible while the
		// task works.
		new Thread(CommodityDetailPageActivity.getLoadTask(activity)).start();
	}
}
