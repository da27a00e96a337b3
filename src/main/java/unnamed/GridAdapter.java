/*
 * Supplies the cells of the image grid from the item list the activity gives it. getView uses a
 * shop layout for items whose contentObject has cType 1 and a generic image-and-text cell for all
 * others. It reuses a recycled view only when the view's tag holds that branch's holder type. Both
 * branches load pictures through the activity's imageDownload with graybmp as placeholder. Both
 * attach fresh listeners bound to the current item, and these use the activity field to close the
 * menu bar and run actions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;
import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.MyGridImageTextItem;

import java.util.ArrayList;

// 带图片文字列表适配器
public final class GridAdapter extends BaseAdapter {

    final CListGridImgTxtActivity activity;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Taken once from the activity in the constructor; getCount, getItem and getView all read this
     * same list.
     */
    ArrayList items;

    GridAdapter(CListGridImgTxtActivity activity,
                Context context) {
        super();
        this.activity = activity;
        this.items = CListGridImgTxtActivity.getItems(activity);
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cell content is 20 dip narrower than the column. For example, a 300 px column with 20
        // dip converting to 40 px gives itemWidth 260.
        final int itemWidth = activity.columnWidth
                - DensityUtil.dipToPx(context, 20f);
        final ContentItem item = (ContentItem) items.get(position);
        // A null entry produces a null view rather than either layout.
        if (item == null) {
            return null;
        }
        // Stays false when contentObject is null, when its cType is 0, or when its cType is any
        // value other than 1, which sends the item to the generic branch below.
        boolean inserted = false;
        if (item.contentObject != null && item.contentObject.cType != 0) {
            switch (item.contentObject.cType) {
                case 1: {
                    // 处理商品信息
                    GridItemHolder holder = null;
                    // A recycled view is reused only if its tag is a GridItemHolder; a view tagged
                    // by the generic branch is replaced by a newly inflated shop layout.
                    if (convertView == null
                            || convertView.getTag() == null
                            || !(convertView.getTag() instanceof GridItemHolder)) {
                        AppHelper.printDebug("CListGridImageTxtActivity new holder");
                        holder = new GridItemHolder(this);
                        convertView = inflater.inflate(
                                R.layout.listitemgrid_shop, null);
                        holder.image = (ImageView) convertView
                                .findViewById(R.id.listicon);
                        holder.name = (TextView) convertView
                                .findViewById(R.id.title);
                        holder.layout = (RelativeLayout) convertView
                                .findViewById(R.id.itembar);
                        holder.status = (TextView) convertView
                                .findViewById(R.id.Status);
                        holder.price = (TextView) convertView
                                .findViewById(R.id.PromotionPrice);
                        holder.originalPrice = (TextView) convertView
                                .findViewById(R.id.OriginalPrice);
                        // Sizes are applied only when the holder is built. With itemWidth 260 the
                        // picture is 260 by 260 and the bar is 260 / 4 + 10 = 75 px high, using
                        // integer division.
                        holder.image.getLayoutParams().width = itemWidth;
                        holder.image.getLayoutParams().height = itemWidth;
                        holder.layout.getLayoutParams().width = itemWidth;
                        holder.layout.getLayoutParams().height = itemWidth / 4 + 10;
                        convertView.setTag(holder);
                    } else {
                        holder = (GridItemHolder) convertView.getTag();
                    }

                    // Visibility depends on the item's own picture field, but the image loaded is
                    // item.imgUrl resized to an itemWidth square.
                    if (!item.contentObject.taobaoListItem.picture.equals("")) {
                        holder.image.setVisibility(View.VISIBLE);
                        activity.imageDownload.displayWithBitmap(
                                context,
                                AppHelper.buildResizedImageUrl(context,
                                        item.imgUrl, itemWidth, itemWidth),
                                holder.image, activity.graybmp,
                                itemWidth, itemWidth, null, 0);
                    } else {
                        holder.image.setVisibility(View.GONE);
                    }

                    if (!item.contentObject.taobaoListItem.name.equals("")) {
                        holder.name.setVisibility(View.VISIBLE);
                        holder.name.setText(Html
                                .fromHtml(item.contentObject.taobaoListItem.name));
                    } else {
                        holder.name.setVisibility(View.GONE);
                    }
                    // A non-zero promotionType looks up a drawable named "tab_" plus the type, for
                    // example "tab_2". If no such resource exists (id 0), an ImageBackgroundTask
                    // is started with that name instead. Type 0 uses tab_3.
                    if (item.contentObject.taobaoListItem.promotionType != 0) {
                        int tabresId = DensityUtil.getDrawableId(context, "tab_"
                                + item.contentObject.taobaoListItem.promotionType);
                        if (tabresId == 0) {
                            new ImageBackgroundTask(context, holder.layout, "tab_"
                                    + item.contentObject.taobaoListItem.promotionType).execute(new Object[0]);
                        } else {
                            holder.layout.setBackgroundResource(tabresId);
                        }

                    } else {
                        holder.layout.setBackgroundResource(R.drawable.tab_3);
                    }
                    // The price is hidden only for the exact string "0"; any other value, even an
                    // empty one, is shown after the currency string.
                    if (!item.contentObject.taobaoListItem.promotionPrice.equals("0")) {
                        holder.price.setVisibility(View.VISIBLE);
                        holder.price.setText(activity
                                .getString(R.string.yuan)
                                + item.contentObject.taobaoListItem.promotionPrice);
                    } else {
                        holder.price.setVisibility(View.GONE);
                    }

                    // The original price is hidden for "0" or an empty string; otherwise it is
                    // drawn struck through, and setFlags replaces the paint's whole flag set with
                    // that single flag.
                    if (!item.contentObject.taobaoListItem.originalPrice.equals("0")
                            && !item.contentObject.taobaoListItem.originalPrice
                            .equals("")) {
                        holder.originalPrice.setVisibility(View.VISIBLE);
                        holder.originalPrice.setText(activity
                                .getString(R.string.yuan)
                                + item.contentObject.taobaoListItem.originalPrice);
                        holder.originalPrice.getPaint().setFlags(
                                Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        holder.originalPrice.setVisibility(View.GONE);
                    }

                    // Types 1, 2 and 4 each get their own color, while 3 and any other non-zero
                    // type share one. Type 0 keeps the holder's existing statusColor, which on a
                    // reused view is the one set for its earlier item.
                    if (item.contentObject.taobaoListItem.promotionType != 0) {
                        switch (item.contentObject.taobaoListItem.promotionType) {
                            case 1:
                                holder.statusColor = -7500403;
                                break;
                            case 2:
                                holder.statusColor = -11499221;
                                break;
                            case 3:
                                holder.statusColor = -48636;
                                break;
                            case 4:
                                holder.statusColor = -15424599;
                                break;
                            default:
                                holder.statusColor = -48636;
                                break;

                        }

                    }
                    if (!item.contentObject.taobaoListItem.status.equals("")) {
                        holder.status.setVisibility(View.VISIBLE);
                        holder.status.setBackgroundColor(holder.statusColor);
                        holder.status
                                .setText(item.contentObject.taobaoListItem.status);
                    } else {
                        holder.status.setVisibility(View.GONE);
                    }

                    // Listeners are replaced on every bind so a click acts on this position's
                    // item. The background is reset to the normal color in case the recycled view
                    // still shows the pressed one.
                    convertView.setOnTouchListener(new PressHighlightTouchListener(this));
                    convertView.setBackgroundColor(context
                            .getResources().getColor(R.color.listcolor1));
                    convertView.setOnClickListener(new ItemClickListener4(this, item));
                    inserted = true;
                    break;
                }
            }
        }
        if (!inserted) {
            // 处理普通信息
            ImageItemHolder imageTextHolder = null;
            // Mirrors the check above: only a view tagged with an ImageItemHolder is reused, and a
            // shop-layout view is replaced by a new MyGridImageTextItem.
            if (convertView == null
                    || convertView.getTag() == null
                    || !(convertView.getTag() instanceof ImageItemHolder)) {

                imageTextHolder = new ImageItemHolder(this);
                convertView = new MyGridImageTextItem(context, itemWidth,
                        true);
                imageTextHolder.icon = ((MyGridImageTextItem) convertView).imageView;
                imageTextHolder.name = ((MyGridImageTextItem) convertView).titleView;
                imageTextHolder.summary = ((MyGridImageTextItem) convertView).summaryView;
                convertView.setTag(imageTextHolder);

            } else {
                imageTextHolder = (ImageItemHolder) convertView.getTag();
            }
            // Layout params are set on every bind, at full column width and content height, so a
            // reused cell follows the current columnWidth.
            convertView.setLayoutParams(new AbsListView.LayoutParams(
                    activity.columnWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            convertView.setClickable(true);
            imageTextHolder.icon.setAdjustViewBounds(false);
            imageTextHolder.icon.setScaleType(ImageView.ScaleType.CENTER);
            imageTextHolder.name.setText(Html.fromHtml(item.title));
            imageTextHolder.summary.setText(Html.fromHtml(item.summary));
            // The picture URL asks for 90 percent of itemWidth, truncated, so 260 gives 234. Zero
            // sizes are passed here instead of the explicit square used in the shop branch.
            activity.imageDownload
                    .displayWithBitmap(context, AppHelper.buildImageUrl(context,
                            item.imgUrl, (int) (itemWidth * 0.9)),
                            imageTextHolder.icon, activity.graybmp, 0,
                            0, null, 0);
            // Only the icon gets a click listener in this branch, not the whole cell.
            imageTextHolder.icon.setOnClickListener(new ImageClickListener(this, item));
        }
        return convertView;
    }

    /** {@inheritDoc} */
    public final int getCount() {
        return items.size();
    }

    /** {@inheritDoc} */
    public final Object getItem(int position) {
        return items.get(position);
    }

    /** {@inheritDoc} */
    public final long getItemId(int position) {
        // Ids are the positions themselves, so an id follows the slot, not the item.
        return position;
    }

}
