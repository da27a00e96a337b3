/*
 * Fills the commodity detail page from a loaded GoodsPage. It first copies the action items and
 * picture URLs into the detail activity through its static setters, then sets each text, image and
 * button, hiding sections whose data is empty. Click listeners for the main image, buy button,
 * remark, goods detail and shop button are built with this runnable, so they reach both activities
 * through its fields. It changes views directly, so Android requires it to run on the UI thread.
 * Image sizes come from getWidth, so the views should already be laid out.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;
import com.valvavex.jiaju.client1582500.R;

public final class CommodityBindRunnable implements Runnable {
   /**
    * Context used for density conversion, image URL building and image loading; it is kept apart
    * from the detail activity and may be a different activity.
    */
   final Activity activity;
   final CommodityDetailPageActivity detailActivity;
   /**
    * Page data to bind; when it or its goodsInfo is null, run changes nothing on screen.
    */
   private GoodsPage data;

   public CommodityBindRunnable(CommodityDetailPageActivity detailActivity, GoodsPage data, Activity activity) {
      this.detailActivity = detailActivity;
      this.data = data;
      this.activity = activity;
   }

   public final void run() {
      // Only data and goodsInfo are null-checked. remarkList, goodsDetail and ownerShop must be
      // non-null here because they are dereferenced without checks.
      if(this.data != null && this.data.goodsInfo != null) {
         // Action items are stored first because later steps read them back through the getters
         // and attach a click listener only where one is non-null.
         CommodityDetailPageActivity.setBuyItem(this.detailActivity, this.data.goodsInfo.actionItem);
         CommodityDetailPageActivity.setRemarkItem(this.detailActivity, this.data.remarkList.actionItem);
         CommodityDetailPageActivity.setImageUrls(this.detailActivity, this.data.goodsInfo.pictureUrls);
         CommodityDetailPageActivity.setGoodsDetailItem(this.detailActivity, this.data.goodsDetail.actionItem);
         CommodityDetailPageActivity.setShopItem(this.detailActivity, this.data.ownerShop.actionItem);
         // itemList is set before the adapter is created near the end; that adapter receives the
         // detail activity rather than the list itself.
         this.detailActivity.itemList = this.data.relatedGoods;
         if(this.data.goodsInfo != null) {
            // Only the first picture URL is shown. The array must be non-null and its first entry
            // non-empty; otherwise the main image keeps its current content and gets no click
            // listener.
            if(CommodityDetailPageActivity.getImageUrls(this.detailActivity) != null && !CommodityDetailPageActivity.getImageUrls(this.detailActivity)[0].equals("")) {
               // The image view's pixel width is converted to dp and used as both width and
               // height, so a square resized image is requested.
               int size = DensityUtil.pxToDp(this.activity, CommodityDetailPageActivity.getMainImage(this.detailActivity).getWidth());
               // The trailing 0, 0, null, 0 match the shop logo call; the shop score download
               // instead passes the view's real size, "png" and 1.
               this.detailActivity.imageDownload.displayWithBitmap(this.activity, AppHelper.buildResizedImageUrl(this.activity, CommodityDetailPageActivity.getImageUrls(this.detailActivity)[0], size, size), CommodityDetailPageActivity.getMainImage(this.detailActivity), this.detailActivity.graybmp, 0, 0, null, 0);
               CommodityDetailPageActivity.getMainImage(this.detailActivity).setOnClickListener(new AlbumOpenListener(this));
            }

            // Title, promotion name and promotion price are set only when non-empty, and an empty
            // one keeps the previous text. Each of these strings must be non-null because equals
            // is called on it.
            if(!this.data.goodsInfo.title.equals("")) {
               TextView titleView = CommodityDetailPageActivity.getTitleView(this.detailActivity);
               String title = this.data.goodsInfo.title;
               titleView.setText(title);
            }

            if(!this.data.goodsInfo.promotionName.equals("")) {
               TextView promotionNameView = CommodityDetailPageActivity.getPromotionNameView(this.detailActivity);
               String promotionName = this.data.goodsInfo.promotionName;
               promotionNameView.setText(promotionName);
            }

            if(!this.data.goodsInfo.promotionPrice.equals("")) {
               TextView promotionPriceView = CommodityDetailPageActivity.getPromotionPriceView(this.detailActivity);
               String promotionPrice = this.data.goodsInfo.promotionPrice;
               promotionPriceView.setText(promotionPrice);
            }

            if(!this.data.goodsInfo.originalPrice.equals("")) {
               // Original price, express fee, volume and deadline follow one pattern: non-empty
               // shows the view and sets its text, empty hides it with GONE so it takes no layout
               // space. The strike-through flag is ORed into the paint's current flags, so its
               // other flags are kept.
               CommodityDetailPageActivity.getOriginalPriceView(this.detailActivity).setVisibility(View.VISIBLE);
               TextView originalPriceView = CommodityDetailPageActivity.getOriginalPriceView(this.detailActivity);
               String originalPrice = this.data.goodsInfo.originalPrice;
               originalPriceView.setText(originalPrice);
               // strike-through text
               CommodityDetailPageActivity.getOriginalPriceView(this.detailActivity).getPaint().setFlags(CommodityDetailPageActivity.getOriginalPriceView(this.detailActivity).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
               CommodityDetailPageActivity.getOriginalPriceView(this.detailActivity).setVisibility(View.GONE);
            }

            if(!this.data.goodsInfo.expressFee.equals("")) {
               CommodityDetailPageActivity.getExpressFeeView(this.detailActivity).setVisibility(View.VISIBLE);
               TextView expressFeeView = CommodityDetailPageActivity.getExpressFeeView(this.detailActivity);
               String expressFee = this.data.goodsInfo.expressFee;
               expressFeeView.setText(expressFee);
            } else {
               CommodityDetailPageActivity.getExpressFeeView(this.detailActivity).setVisibility(View.GONE);
            }

            if(!this.data.goodsInfo.volume.equals("")) {
               CommodityDetailPageActivity.getVolumeView(this.detailActivity).setVisibility(View.VISIBLE);
               TextView volumeView = CommodityDetailPageActivity.getVolumeView(this.detailActivity);
               String volume = this.data.goodsInfo.volume;
               volumeView.setText(volume);
            } else {
               CommodityDetailPageActivity.getVolumeView(this.detailActivity).setVisibility(View.GONE);
            }

            if(!this.data.goodsInfo.deadline.equals("")) {
               CommodityDetailPageActivity.getDeadlineView(this.detailActivity).setVisibility(View.VISIBLE);
               TextView deadlineView = CommodityDetailPageActivity.getDeadlineView(this.detailActivity);
               String deadline = this.data.goodsInfo.deadline;
               deadlineView.setText(deadline);
            } else {
               CommodityDetailPageActivity.getDeadlineView(this.detailActivity).setVisibility(View.GONE);
            }

            // The buy button needs both buttonDetails and a stored buy action item, or it is
            // hidden. showable then decides visibility. With disable set, the button stays visible
            // with the disabled background, and no listener is set on that path.
            if(this.data.goodsInfo.buttonDetails != null && CommodityDetailPageActivity.getBuyItem(this.detailActivity) != null) {
               if(this.data.goodsInfo.buttonDetails.showable) {
                  CommodityDetailPageActivity.getBuyLayout(this.detailActivity).setVisibility(View.VISIBLE);
                  CommodityDetailPageActivity.getBuyLayout(this.detailActivity).setClickable(true);
                  TextView buyView = CommodityDetailPageActivity.getBuyView(this.detailActivity);
                  String label = this.data.goodsInfo.buttonDetails.buttonText;
                  buyView.setText(label);
                  if(!this.data.goodsInfo.buttonDetails.disable) {
                     // colorType selects the background: 0 is the disabled look, 1 buy, 2 info.
                     // Any other value leaves the current background. The listener is attached for
                     // every colorType as long as the button is not disabled.
                     switch(this.data.goodsInfo.buttonDetails.colorType) {
                     case 0:
                        CommodityDetailPageActivity.getBuyLayout(this.detailActivity).setBackgroundDrawable(this.detailActivity.getResources().getDrawable(R.drawable.bg_buttom_disable));
                        break;
                     case 1:
                        CommodityDetailPageActivity.getBuyLayout(this.detailActivity).setBackgroundDrawable(this.detailActivity.getResources().getDrawable(R.drawable.bg_buttom_buy));
                        break;
                     case 2:
                        CommodityDetailPageActivity.getBuyLayout(this.detailActivity).setBackgroundDrawable(this.detailActivity.getResources().getDrawable(R.drawable.bg_buttom_info));
                     }

                     CommodityDetailPageActivity.getBuyLayout(this.detailActivity).setOnClickListener(new CommodityBuyClickListener(this));
                  } else {
                     // setClickable(true) was already called above, and this path sets no click
                     // listener.
                     CommodityDetailPageActivity.getBuyLayout(this.detailActivity).setBackgroundDrawable(this.detailActivity.getResources().getDrawable(R.drawable.bg_buttom_disable));
                  }
               } else {
                  CommodityDetailPageActivity.getBuyLayout(this.detailActivity).setVisibility(View.GONE);
               }
            } else {
               CommodityDetailPageActivity.getBuyLayout(this.detailActivity).setVisibility(View.GONE);
            }

            // An empty remark content hides the whole remark section. When it is shown, nick and
            // time are set only if non-empty, so an empty one keeps the previous text. The click
            // listener is added only when a remark action item was stored.
            if(this.data.remarkList.content.equals("")) {
               CommodityDetailPageActivity.getRemarkLayout(this.detailActivity).setVisibility(View.GONE);
            } else {
               CommodityDetailPageActivity.getRemarkLayout(this.detailActivity).setVisibility(View.VISIBLE);
               if(!this.data.remarkList.content.equals("")) {
                  CommodityDetailPageActivity.getRemarkTextView(this.detailActivity).setText(this.data.remarkList.content);
               }

               if(!this.data.remarkList.nick.equals("")) {
                  CommodityDetailPageActivity.getRemarkUserView(this.detailActivity).setText(this.data.remarkList.nick);
               }

               if(!this.data.remarkList.remarkTime.equals("")) {
                  CommodityDetailPageActivity.getRemarkTimeView(this.detailActivity).setText(this.data.remarkList.remarkTime);
               }

               if(CommodityDetailPageActivity.getRemarkItem(this.detailActivity) != null) {
                  CommodityDetailPageActivity.getRemarkLayout(this.detailActivity).setOnClickListener(new CommodityRemarkClickListener(this));
               }
            }

            // The goods detail button follows the buy button's rules, using its own buttonDetails
            // and the stored goods detail action item.
            if(this.data.goodsDetail.buttonDetails == null || CommodityDetailPageActivity.getGoodsDetailItem(this.detailActivity) == null) {
               CommodityDetailPageActivity.getGoodsDetailLayout(this.detailActivity).setVisibility(View.GONE);
            } else if(this.data.goodsDetail.buttonDetails.showable) {
               CommodityDetailPageActivity.getGoodsDetailLayout(this.detailActivity).setVisibility(View.VISIBLE);
               CommodityDetailPageActivity.getGoodsDetailLayout(this.detailActivity).setClickable(true);
               TextView goodsDetailView = CommodityDetailPageActivity.getGoodsDetailView(this.detailActivity);
               String label = this.data.goodsDetail.buttonDetails.buttonText;
               goodsDetailView.setText(label);
               if(!this.data.goodsDetail.buttonDetails.disable) {
                  switch(this.data.goodsDetail.buttonDetails.colorType) {
                  case 0:
                     CommodityDetailPageActivity.getGoodsDetailLayout(this.detailActivity).setBackgroundDrawable(this.detailActivity.getResources().getDrawable(R.drawable.bg_buttom_disable));
                     break;
                  case 1:
                     CommodityDetailPageActivity.getGoodsDetailLayout(this.detailActivity).setBackgroundDrawable(this.detailActivity.getResources().getDrawable(R.drawable.bg_buttom_buy));
                     break;
                  case 2:
                     CommodityDetailPageActivity.getGoodsDetailLayout(this.detailActivity).setBackgroundDrawable(this.detailActivity.getResources().getDrawable(R.drawable.bg_buttom_info));
                  }

                  CommodityDetailPageActivity.getGoodsDetailLayout(this.detailActivity).setOnClickListener(new CommodityInfoClickListener(this));
               } else {
                  CommodityDetailPageActivity.getGoodsDetailLayout(this.detailActivity).setBackgroundDrawable(this.detailActivity.getResources().getDrawable(R.drawable.bg_buttom_disable));
               }
            } else {
               CommodityDetailPageActivity.getGoodsDetailLayout(this.detailActivity).setVisibility(View.GONE);
            }

            // The seller section depends on the shop name: an empty name hides everything in it,
            // including logo, score and shop button.
            if(this.data.ownerShop.shopName.equals("")) {
               CommodityDetailPageActivity.getSellerLayout(this.detailActivity).setVisibility(View.GONE);
            } else {
               CommodityDetailPageActivity.getSellerLayout(this.detailActivity).setVisibility(View.VISIBLE);
               if(!this.data.ownerShop.shopLogo.equals("")) {
                  // The logo uses the same square sizing as the main image, but takes its width
                  // from the seller image view.
                  int size = DensityUtil.pxToDp(this.activity, CommodityDetailPageActivity.getSellerImage(this.detailActivity).getWidth());
                  this.detailActivity.imageDownload.displayWithBitmap(this.activity, AppHelper.buildResizedImageUrl(this.activity, this.data.ownerShop.shopLogo, size, size), CommodityDetailPageActivity.getSellerImage(this.detailActivity), this.detailActivity.graybmp, 0, 0, null, 0);
               }

               if(!this.data.ownerShop.shopName.equals("")) {
                  TextView sellerName = CommodityDetailPageActivity.getSellerName(this.detailActivity);
                  String name = this.data.ownerShop.shopName;
                  sellerName.setText(name);
               }

               if(!this.data.ownerShop.shopScore.equals("")) {
                  // use a bundled drawable when one matches, otherwise download the image
                  int resId = DensityUtil.getDrawableId(this.detailActivity, this.data.ownerShop.shopScore);
                  // A result of 0 means no bundled drawable matched. In that case shopScore is
                  // downloaded as an image sized to the score view's current pixel width and
                  // height.
                  if(resId == 0) {
                     this.detailActivity.imageDownload.displayWithBitmap(this.activity, this.data.ownerShop.shopScore, CommodityDetailPageActivity.getShopScoreImage(this.detailActivity), this.detailActivity.graybmp, CommodityDetailPageActivity.getShopScoreImage(this.detailActivity).getWidth(), CommodityDetailPageActivity.getShopScoreImage(this.detailActivity).getHeight(), "png", 1);
                  } else {
                     CommodityDetailPageActivity.getShopScoreImage(this.detailActivity).setImageResource(resId);
                  }
               }

               // The shop button gets a listener only when a shop action item was stored;
               // otherwise it keeps any listener set earlier.
               if(CommodityDetailPageActivity.getShopItem(this.detailActivity) != null) {
                  CommodityDetailPageActivity.getShopButton(this.detailActivity).setOnClickListener(new CommodityShopClickListener(this));
               }
            }

            // Related goods are shown only when the list is non-null, non-empty and its first
            // entry has a picture; later entries are not checked. Entries are cast to RelatedGoods
            // on read.
            if(this.data.relatedGoods != null && this.data.relatedGoods.size() != 0 && !((RelatedGoods)this.data.relatedGoods.get(0)).picture.equals("")) {
               CommodityDetailPageActivity.getRelatedLayout(this.detailActivity).setVisibility(View.VISIBLE);
               GoodsAdapter adapter = new GoodsAdapter(this.detailActivity, this.detailActivity);
               CommodityDetailPageActivity.getRelatedGrid(this.detailActivity).setAdapter(adapter);
            } else {
               CommodityDetailPageActivity.getRelatedLayout(this.detailActivity).setVisibility(View.GONE);
            }
         }

      }
   }
}
