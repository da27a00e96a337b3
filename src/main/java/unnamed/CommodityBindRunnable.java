package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;
import com.valvavex.jiaju.client1582500.R;

public final class CommodityBindRunnable implements Runnable {
   final Activity activity;
   final CommodityDetailPageActivity activity2;
   private GoodsPage data;

   public CommodityBindRunnable(CommodityDetailPageActivity activity1, GoodsPage data, Activity activity) {
      this.activity2 = activity1;
      this.data = data;
      this.activity = activity;
   }

   public final void run() {
      if(this.data != null) {
         CommodityDetailPageActivity.setPriceView(this.activity2, this.data.goodsInfo.target);
         CommodityDetailPageActivity.setMarketPriceView(this.activity2, this.data.remarkList.target);
         CommodityDetailPageActivity.setImageUrls(this.activity2, this.data.goodsInfo.imageUrls);
         CommodityDetailPageActivity.setSaleView(this.activity2, this.data.goodsDetail.target);
         CommodityDetailPageActivity.setStockView(this.activity2, this.data.ownerShop.target);
         this.activity2.itemList = this.data.relatedGoods;
         if(this.data.goodsInfo != null) {
            if(!CommodityDetailPageActivity.getImageUrls(this.activity2)[0].equals("")) {
               int size = DensityUtil.pxToDp((Context)this.activity, (float)CommodityDetailPageActivity.getMainImage(this.activity2).getWidth());
               this.activity2.imageDownload.loadImage(this.activity, AppHelper.buildResizedImageUrl(this.activity, CommodityDetailPageActivity.getImageUrls(this.activity2)[0], size, size), CommodityDetailPageActivity.getMainImage(this.activity2), this.activity2.graybmp, 0, 0, null, 0);
               CommodityDetailPageActivity.getMainImage(this.activity2).setOnClickListener(new AlbumOpenListener(this));
            }

            if(!this.data.goodsInfo.title.equals("")) {
               TextView titleView = CommodityDetailPageActivity.getTitleView(this.activity2);
               String title = this.data.goodsInfo.title;
               titleView.setText(title);
            }

            if(!this.data.goodsInfo.price.equals("")) {
               TextView priceView = CommodityDetailPageActivity.getPriceView(this.activity2);
               String price = this.data.goodsInfo.price;
               priceView.setText(price);
            }

            if(!this.data.goodsInfo.marketPrice.equals("")) {
               TextView marketPriceView = CommodityDetailPageActivity.getMarketPriceView(this.activity2);
               String marketPrice = this.data.goodsInfo.marketPrice;
               marketPriceView.setText(marketPrice);
            }

            if(!this.data.goodsInfo.salePrice.equals("")) {
               CommodityDetailPageActivity.getSaleView(this.activity2).setVisibility(View.VISIBLE);
               TextView saleView = CommodityDetailPageActivity.getSaleView(this.activity2);
               String salePrice = this.data.goodsInfo.salePrice;
               saleView.setText(salePrice);
               // strike-through text
               CommodityDetailPageActivity.getSaleView(this.activity2).getPaint().setFlags(16);
            } else {
               CommodityDetailPageActivity.getSaleView(this.activity2).setVisibility(View.GONE);
            }

            if(!this.data.goodsInfo.stock.equals("")) {
               CommodityDetailPageActivity.getStockView(this.activity2).setVisibility(View.VISIBLE);
               TextView stockView = CommodityDetailPageActivity.getStockView(this.activity2);
               String stock = this.data.goodsInfo.stock;
               stockView.setText(stock);
            } else {
               CommodityDetailPageActivity.getStockView(this.activity2).setVisibility(View.GONE);
            }

            if(!this.data.goodsInfo.brand.equals("")) {
               CommodityDetailPageActivity.getBrandView(this.activity2).setVisibility(View.VISIBLE);
               TextView brandView = CommodityDetailPageActivity.getBrandView(this.activity2);
               String brand = this.data.goodsInfo.brand;
               brandView.setText(brand);
            } else {
               CommodityDetailPageActivity.getBrandView(this.activity2).setVisibility(View.GONE);
            }

            if(!this.data.goodsInfo.comment.equals("")) {
               CommodityDetailPageActivity.getCommentView(this.activity2).setVisibility(View.VISIBLE);
               TextView commentView = CommodityDetailPageActivity.getCommentView(this.activity2);
               String comment = this.data.goodsInfo.comment;
               commentView.setText(comment);
            } else {
               CommodityDetailPageActivity.getCommentView(this.activity2).setVisibility(View.GONE);
            }

            if(this.data.goodsInfo.button != null && CommodityDetailPageActivity.getCartItem(this.activity2) != null) {
               if(this.data.goodsInfo.button.visible) {
                  CommodityDetailPageActivity.getDetailLayout(this.activity2).setVisibility(View.VISIBLE);
                  CommodityDetailPageActivity.getDetailLayout(this.activity2).setClickable(true);
                  TextView detailView = CommodityDetailPageActivity.getDetailView(this.activity2);
                  String label = this.data.goodsInfo.button.label;
                  detailView.setText(label);
                  if(!this.data.goodsInfo.button.disabled) {
                     switch(this.data.goodsInfo.button.style) {
                     case 0:
                        CommodityDetailPageActivity.getDetailLayout(this.activity2).setBackgroundDrawable(this.activity2.getResources().getDrawable(R.drawable.bg_buttom_disable));
                        break;
                     case 1:
                        CommodityDetailPageActivity.getDetailLayout(this.activity2).setBackgroundDrawable(this.activity2.getResources().getDrawable(R.drawable.bg_buttom_buy));
                        break;
                     case 2:
                        CommodityDetailPageActivity.getDetailLayout(this.activity2).setBackgroundDrawable(this.activity2.getResources().getDrawable(R.drawable.bg_buttom_info));
                     }

                     CommodityDetailPageActivity.getDetailLayout(this.activity2).setOnClickListener(new CommodityActionListenerB(this));
                  } else {
                     CommodityDetailPageActivity.getDetailLayout(this.activity2).setBackgroundDrawable(this.activity2.getResources().getDrawable(R.drawable.bg_buttom_disable));
                  }
               } else {
                  CommodityDetailPageActivity.getDetailLayout(this.activity2).setVisibility(View.GONE);
               }
            } else {
               CommodityDetailPageActivity.getDetailLayout(this.activity2).setVisibility(View.GONE);
            }

            if(this.data.remarkList.title.equals("")) {
               CommodityDetailPageActivity.getBottomLayout(this.activity2).setVisibility(View.GONE);
            } else {
               CommodityDetailPageActivity.getBottomLayout(this.activity2).setVisibility(View.VISIBLE);
               if(!this.data.remarkList.title.equals("")) {
                  CommodityDetailPageActivity.getBottomView1(this.activity2).setText(this.data.remarkList.title);
               }

               if(!this.data.remarkList.content.equals("")) {
                  CommodityDetailPageActivity.getBottomView2(this.activity2).setText(this.data.remarkList.content);
               }

               if(!this.data.remarkList.info.equals("")) {
                  CommodityDetailPageActivity.getBottomView3(this.activity2).setText(this.data.remarkList.info);
               }

               if(CommodityDetailPageActivity.getTabItem(this.activity2) != null) {
                  CommodityDetailPageActivity.getBottomLayout(this.activity2).setOnClickListener(new CommodityActionListenerC(this));
               }
            }

            if(this.data.goodsDetail.button == null || CommodityDetailPageActivity.getSellerItem(this.activity2) == null) {
               CommodityDetailPageActivity.getTabLayout(this.activity2).setVisibility(View.GONE);
            } else if(this.data.goodsDetail.button.visible) {
               CommodityDetailPageActivity.getTabLayout(this.activity2).setVisibility(View.VISIBLE);
               CommodityDetailPageActivity.getTabLayout(this.activity2).setClickable(true);
               TextView tabView = CommodityDetailPageActivity.getTabView(this.activity2);
               String label = this.data.goodsDetail.button.label;
               tabView.setText(label);
               if(!this.data.goodsDetail.button.disabled) {
                  switch(this.data.goodsDetail.button.style) {
                  case 0:
                     CommodityDetailPageActivity.getTabLayout(this.activity2).setBackgroundDrawable(this.activity2.getResources().getDrawable(R.drawable.bg_buttom_disable));
                     break;
                  case 1:
                     CommodityDetailPageActivity.getTabLayout(this.activity2).setBackgroundDrawable(this.activity2.getResources().getDrawable(R.drawable.bg_buttom_buy));
                     break;
                  case 2:
                     CommodityDetailPageActivity.getTabLayout(this.activity2).setBackgroundDrawable(this.activity2.getResources().getDrawable(R.drawable.bg_buttom_info));
                  }

                  CommodityDetailPageActivity.getTabLayout(this.activity2).setOnClickListener(new CommodityActionListenerD(this));
               } else {
                  CommodityDetailPageActivity.getTabLayout(this.activity2).setBackgroundDrawable(this.activity2.getResources().getDrawable(R.drawable.bg_buttom_disable));
               }
            } else {
               CommodityDetailPageActivity.getTabLayout(this.activity2).setVisibility(View.GONE);
            }

            if(this.data.ownerShop.name.equals("")) {
               CommodityDetailPageActivity.getSellerLayout(this.activity2).setVisibility(View.GONE);
            } else {
               CommodityDetailPageActivity.getSellerLayout(this.activity2).setVisibility(View.VISIBLE);
               if(!this.data.ownerShop.logo.equals("")) {
                  int size = DensityUtil.pxToDp((Context)this.activity, (float)CommodityDetailPageActivity.getSellerImage(this.activity2).getWidth());
                  this.activity2.imageDownload.loadImage(this.activity, AppHelper.buildResizedImageUrl(this.activity, this.data.ownerShop.logo, size, size), CommodityDetailPageActivity.getSellerImage(this.activity2), this.activity2.graybmp, 0, 0, null, 0);
               }

               if(!this.data.ownerShop.name.equals("")) {
                  TextView sellerName = CommodityDetailPageActivity.getSellerName(this.activity2);
                  String name = this.data.ownerShop.name;
                  sellerName.setText(name);
               }

               if(!this.data.ownerShop.icon.equals("")) {
                  // use a bundled drawable when one matches, otherwise download the image
                  int resId = DensityUtil.getDrawableResId(this.activity2, this.data.ownerShop.icon);
                  if(resId == 0) {
                     this.activity2.imageDownload.loadImage(this.activity, this.data.ownerShop.icon, CommodityDetailPageActivity.getProductImage(this.activity2), this.activity2.graybmp, CommodityDetailPageActivity.getProductImage(this.activity2).getWidth(), CommodityDetailPageActivity.getProductImage(this.activity2).getHeight(), "png", 1);
                  } else {
                     CommodityDetailPageActivity.getProductImage(this.activity2).setImageResource(resId);
                  }
               }

               if(CommodityDetailPageActivity.getShareItem(this.activity2) != null) {
                  CommodityDetailPageActivity.getProductName(this.activity2).setOnClickListener(new CommodityActionListenerE(this));
               }
            }

            if(this.data.relatedGoods != null && this.data.relatedGoods.size() != 0 && !((RelatedGoods)this.data.relatedGoods.get(0)).picture.equals("")) {
               CommodityDetailPageActivity.getShareLayout(this.activity2).setVisibility(View.VISIBLE);
               GoodsAdapter adapter = new GoodsAdapter(this.activity2, this.activity2);
               CommodityDetailPageActivity.getGallery(this.activity2).setAdapter(adapter);
            } else {
               CommodityDetailPageActivity.getShareLayout(this.activity2).setVisibility(View.GONE);
            }
         }

      }
   }
}
