package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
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
      if(this.data != null && this.data.goodsInfo != null) {
         CommodityDetailPageActivity.setDetailItem(this.activity2, this.data.goodsInfo.actionItem);
         CommodityDetailPageActivity.setBottomItem(this.activity2, this.data.remarkList.actionItem);
         CommodityDetailPageActivity.setImageUrls(this.activity2, this.data.goodsInfo.pictureUrls);
         CommodityDetailPageActivity.setSellerItem(this.activity2, this.data.goodsDetail.actionItem);
         CommodityDetailPageActivity.setCommentItem(this.activity2, this.data.ownerShop.actionItem);
         this.activity2.itemList = this.data.relatedGoods;
         if(this.data.goodsInfo != null) {
            if(CommodityDetailPageActivity.getImageUrls(this.activity2) != null && !CommodityDetailPageActivity.getImageUrls(this.activity2)[0].equals("")) {
               int size = DensityUtil.pxToDp((Context)this.activity, (float)CommodityDetailPageActivity.getMainImage(this.activity2).getWidth());
               this.activity2.imageDownload.displayWithBitmap(this.activity, AppHelper.buildResizedImageUrl(this.activity, CommodityDetailPageActivity.getImageUrls(this.activity2)[0], size, size), CommodityDetailPageActivity.getMainImage(this.activity2), this.activity2.graybmp, 0, 0, null, 0);
               CommodityDetailPageActivity.getMainImage(this.activity2).setOnClickListener(new AlbumOpenListener(this));
            }

            if(!this.data.goodsInfo.title.equals("")) {
               TextView titleView = CommodityDetailPageActivity.getTitleView(this.activity2);
               String title = this.data.goodsInfo.title;
               titleView.setText(title);
            }

            if(!this.data.goodsInfo.promotionName.equals("")) {
               TextView priceView = CommodityDetailPageActivity.getPriceView(this.activity2);
               String price = this.data.goodsInfo.promotionName;
               priceView.setText(price);
            }

            if(!this.data.goodsInfo.promotionPrice.equals("")) {
               TextView marketPriceView = CommodityDetailPageActivity.getMarkPriceView(this.activity2);
               String marketPrice = this.data.goodsInfo.promotionPrice;
               marketPriceView.setText(marketPrice);
            }

            if(!this.data.goodsInfo.originalPrice.equals("")) {
               CommodityDetailPageActivity.getSaleView(this.activity2).setVisibility(View.VISIBLE);
               TextView saleView = CommodityDetailPageActivity.getSaleView(this.activity2);
               String salePrice = this.data.goodsInfo.originalPrice;
               saleView.setText(salePrice);
               // strike-through text
               CommodityDetailPageActivity.getSaleView(this.activity2).getPaint().setFlags(CommodityDetailPageActivity.getSaleView(this.activity2).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
               CommodityDetailPageActivity.getSaleView(this.activity2).setVisibility(View.GONE);
            }

            if(!this.data.goodsInfo.expressFee.equals("")) {
               CommodityDetailPageActivity.getStockView(this.activity2).setVisibility(View.VISIBLE);
               TextView stockView = CommodityDetailPageActivity.getStockView(this.activity2);
               String stock = this.data.goodsInfo.expressFee;
               stockView.setText(stock);
            } else {
               CommodityDetailPageActivity.getStockView(this.activity2).setVisibility(View.GONE);
            }

            if(!this.data.goodsInfo.volume.equals("")) {
               CommodityDetailPageActivity.getBrandView(this.activity2).setVisibility(View.VISIBLE);
               TextView brandView = CommodityDetailPageActivity.getBrandView(this.activity2);
               String brand = this.data.goodsInfo.volume;
               brandView.setText(brand);
            } else {
               CommodityDetailPageActivity.getBrandView(this.activity2).setVisibility(View.GONE);
            }

            if(!this.data.goodsInfo.deadline.equals("")) {
               CommodityDetailPageActivity.getCommentView(this.activity2).setVisibility(View.VISIBLE);
               TextView commentView = CommodityDetailPageActivity.getCommentView(this.activity2);
               String comment = this.data.goodsInfo.deadline;
               commentView.setText(comment);
            } else {
               CommodityDetailPageActivity.getCommentView(this.activity2).setVisibility(View.GONE);
            }

            if(this.data.goodsInfo.buttonDetails != null && CommodityDetailPageActivity.getDetailItem(this.activity2) != null) {
               if(this.data.goodsInfo.buttonDetails.showable) {
                  CommodityDetailPageActivity.getDetailLayout(this.activity2).setVisibility(View.VISIBLE);
                  CommodityDetailPageActivity.getDetailLayout(this.activity2).setClickable(true);
                  TextView detailView = CommodityDetailPageActivity.getDetailView(this.activity2);
                  String label = this.data.goodsInfo.buttonDetails.buttonText;
                  detailView.setText(label);
                  if(!this.data.goodsInfo.buttonDetails.disable) {
                     switch(this.data.goodsInfo.buttonDetails.colorType) {
                     case 0:
                        CommodityDetailPageActivity.getDetailLayout(this.activity2).setBackgroundDrawable(this.activity2.getResources().getDrawable(R.drawable.bg_buttom_disable));
                        break;
                     case 1:
                        CommodityDetailPageActivity.getDetailLayout(this.activity2).setBackgroundDrawable(this.activity2.getResources().getDrawable(R.drawable.bg_buttom_buy));
                        break;
                     case 2:
                        CommodityDetailPageActivity.getDetailLayout(this.activity2).setBackgroundDrawable(this.activity2.getResources().getDrawable(R.drawable.bg_buttom_info));
                     }

                     CommodityDetailPageActivity.getDetailLayout(this.activity2).setOnClickListener(new CommodityBuyClickListener(this));
                  } else {
                     CommodityDetailPageActivity.getDetailLayout(this.activity2).setBackgroundDrawable(this.activity2.getResources().getDrawable(R.drawable.bg_buttom_disable));
                  }
               } else {
                  CommodityDetailPageActivity.getDetailLayout(this.activity2).setVisibility(View.GONE);
               }
            } else {
               CommodityDetailPageActivity.getDetailLayout(this.activity2).setVisibility(View.GONE);
            }

            if(this.data.remarkList.content.equals("")) {
               CommodityDetailPageActivity.getBottomLayout(this.activity2).setVisibility(View.GONE);
            } else {
               CommodityDetailPageActivity.getBottomLayout(this.activity2).setVisibility(View.VISIBLE);
               if(!this.data.remarkList.content.equals("")) {
                  CommodityDetailPageActivity.getBottomView1(this.activity2).setText(this.data.remarkList.content);
               }

               if(!this.data.remarkList.nick.equals("")) {
                  CommodityDetailPageActivity.getBottomView2(this.activity2).setText(this.data.remarkList.nick);
               }

               if(!this.data.remarkList.remarkTime.equals("")) {
                  CommodityDetailPageActivity.getBottomView3(this.activity2).setText(this.data.remarkList.remarkTime);
               }

               if(CommodityDetailPageActivity.getBottomItem(this.activity2) != null) {
                  CommodityDetailPageActivity.getBottomLayout(this.activity2).setOnClickListener(new CommodityRemarkClickListener(this));
               }
            }

            if(this.data.goodsDetail.buttonDetails == null || CommodityDetailPageActivity.getSellerItem(this.activity2) == null) {
               CommodityDetailPageActivity.getCommentLayout(this.activity2).setVisibility(View.GONE);
            } else if(this.data.goodsDetail.buttonDetails.showable) {
               CommodityDetailPageActivity.getCommentLayout(this.activity2).setVisibility(View.VISIBLE);
               CommodityDetailPageActivity.getCommentLayout(this.activity2).setClickable(true);
               TextView tabView = CommodityDetailPageActivity.getPromotionView(this.activity2);
               String label = this.data.goodsDetail.buttonDetails.buttonText;
               tabView.setText(label);
               if(!this.data.goodsDetail.buttonDetails.disable) {
                  switch(this.data.goodsDetail.buttonDetails.colorType) {
                  case 0:
                     CommodityDetailPageActivity.getCommentLayout(this.activity2).setBackgroundDrawable(this.activity2.getResources().getDrawable(R.drawable.bg_buttom_disable));
                     break;
                  case 1:
                     CommodityDetailPageActivity.getCommentLayout(this.activity2).setBackgroundDrawable(this.activity2.getResources().getDrawable(R.drawable.bg_buttom_buy));
                     break;
                  case 2:
                     CommodityDetailPageActivity.getCommentLayout(this.activity2).setBackgroundDrawable(this.activity2.getResources().getDrawable(R.drawable.bg_buttom_info));
                  }

                  CommodityDetailPageActivity.getCommentLayout(this.activity2).setOnClickListener(new CommodityInfoClickListener(this));
               } else {
                  CommodityDetailPageActivity.getCommentLayout(this.activity2).setBackgroundDrawable(this.activity2.getResources().getDrawable(R.drawable.bg_buttom_disable));
               }
            } else {
               CommodityDetailPageActivity.getCommentLayout(this.activity2).setVisibility(View.GONE);
            }

            if(this.data.ownerShop.shopName.equals("")) {
               CommodityDetailPageActivity.getSellerLayout(this.activity2).setVisibility(View.GONE);
            } else {
               CommodityDetailPageActivity.getSellerLayout(this.activity2).setVisibility(View.VISIBLE);
               if(!this.data.ownerShop.shopLogo.equals("")) {
                  int size = DensityUtil.pxToDp((Context)this.activity, (float)CommodityDetailPageActivity.getSellerImage(this.activity2).getWidth());
                  this.activity2.imageDownload.displayWithBitmap(this.activity, AppHelper.buildResizedImageUrl(this.activity, this.data.ownerShop.shopLogo, size, size), CommodityDetailPageActivity.getSellerImage(this.activity2), this.activity2.graybmp, 0, 0, null, 0);
               }

               if(!this.data.ownerShop.shopName.equals("")) {
                  TextView sellerName = CommodityDetailPageActivity.getSellerName(this.activity2);
                  String name = this.data.ownerShop.shopName;
                  sellerName.setText(name);
               }

               if(!this.data.ownerShop.shopScore.equals("")) {
                  // use a bundled drawable when one matches, otherwise download the image
                  int resId = DensityUtil.getDrawableId(this.activity2, this.data.ownerShop.shopScore);
                  if(resId == 0) {
                     this.activity2.imageDownload.displayWithBitmap(this.activity, this.data.ownerShop.shopScore, CommodityDetailPageActivity.getProductImage(this.activity2), this.activity2.graybmp, CommodityDetailPageActivity.getProductImage(this.activity2).getWidth(), CommodityDetailPageActivity.getProductImage(this.activity2).getHeight(), "png", 1);
                  } else {
                     CommodityDetailPageActivity.getProductImage(this.activity2).setImageResource(resId);
                  }
               }

               if(CommodityDetailPageActivity.getCommentItem(this.activity2) != null) {
                  CommodityDetailPageActivity.getProductName(this.activity2).setOnClickListener(new CommodityShopClickListener(this));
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
