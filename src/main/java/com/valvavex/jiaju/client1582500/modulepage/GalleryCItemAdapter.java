/*
 * Gallery adapter that turns a list of CardItem objects into image tiles with optional titles. The
 * constructor fixes one tile size for every item from the screen width, the style's column count
 * and its scale type. getView applies that size only when a row view is first inflated and reuses
 * the view afterwards through a ViewHolder tag. It then loads a resized image and fills the title,
 * with galleryType deciding how titles are shown.
 */
package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.CardItem;
import unnamed.ModuleStyle;

class GalleryCItemAdapter extends BaseAdapter
{

    private int galleryType;

    public int getImageWidth()
    {
        return imageWidth;
    }

    public int getImageHeight()
    {
        return imageHeight;
    }

    GalleryCItemAdapter(ModulePageLayout modulepagelayout, Context context, ArrayList arraylist, int type, ModuleStyle modulestyle)
    {
        super();
        layout = modulepagelayout;
        galleryType = 0;
        mData = arraylist;
        this.context = context;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        moduleStyle = modulestyle;
        // A column count of 0 or less falls back to the full screen width; for example, 720 px
        // over 2 columns gives 360.
        if(modulestyle.column > 0)
            imageWidth = modulepagelayout.screenWidth / modulestyle.column;
        else
            imageWidth = modulepagelayout.screenWidth;
        // Height is a ratio of the width with integer division. For width 360: type 1 gives 360,
        // type 2 and unknown types 270, type 3 gives 180, types 0 and 5 give 222 (1000/1618), type
        // 4 gives 202, type 6 gives 60 and type 7 gives 120.
        switch(modulestyle.scaleType)
        {
        case 1:
            imageHeight = imageWidth;
            break;

        case 2:
            imageHeight = (imageWidth * 3) / 4;
            break;

        case 3:
            imageHeight = imageWidth / 2;
            break;

        case 5:
            imageHeight = (imageWidth * 1000) / 1618;
            break;

        case 0:
            imageHeight = (imageWidth * 1000) / 1618;
            break;

        case 4:
            imageHeight = (imageWidth * 9) / 16;
            break;

        case 6:
            imageHeight = imageWidth / 6;
            break;

        case 7:
            imageHeight = imageWidth / 3;
            break;

        default:
            imageHeight = (imageWidth * 3) / 4;
            break;
        }
        galleryType = type;
    }

    public int getCount()
    {
        return mData.size();
    }

    public Object getItem(int i)
    {
        return mData.get(i);
    }

    public long getItemId(int i)
    {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewgroup)
    {
        View itemView = view;
        ViewHolder viewholder = null;
        CardItem carditem = (CardItem)mData.get(i);
        // Size and text visibility are set only on a freshly inflated view; a recycled view keeps
        // the values it was created with, which match because the size is fixed in the
        // constructor.
        if(view == null)
        {
            viewholder = new ViewHolder();
            itemView = mInflater.inflate(R.layout.moduleitem_gallery, null);
            viewholder.image = (ImageView)itemView.findViewById(R.id.image);
            viewholder.image.getLayoutParams().width = imageWidth;
            viewholder.image.getLayoutParams().height = imageHeight;
            viewholder.text = (TextView)itemView.findViewById(R.id.text);
            switch(galleryType)
            {
            case GALLERYTYPE_NORMAL:
            case GALLERYTYPE_AUTO:
            case GALLERYTYPE_NEW:
                if(!moduleStyle.hideText)
                {
                    viewholder.text.setVisibility(View.VISIBLE);
                    viewholder.text.getLayoutParams().width = imageWidth;
                } else
                {
                    viewholder.text.setVisibility(View.GONE);
                }
                break;

            // Dot-style carousels never show titles.
            case GALLERYTYPE_DOT:
                viewholder.text.setVisibility(View.GONE);
                break;
            }
            itemView.setTag(viewholder);
        } else
        {
            viewholder = (ViewHolder)view.getTag();
        }
        // Without an own image, fall back to the linked target's picture
        String imageUrl = "";
        // A type 2 card with a timeline item and an empty img takes the retweet's picture when
        // reTweet exists, otherwise the timeline item's own picture. An empty picture leaves
        // imageUrl empty.
        if(carditem.cObject.cType == 2 && carditem.cObject.weiboTimelineItem != null && carditem.img.equals(""))
        {
            if(carditem.cObject.weiboTimelineItem.reTweet != null)
            {
                if(!carditem.cObject.weiboTimelineItem.reTweet.picture.equals(""))
                    imageUrl = carditem.cObject.weiboTimelineItem.reTweet.picture;
            } else
            if(!carditem.cObject.weiboTimelineItem.picture.equals(""))
                imageUrl = carditem.cObject.weiboTimelineItem.picture;
        } else
        {
            imageUrl = carditem.img;
        }
        // An empty URL skips loading. Otherwise the URL is rebuilt for the tile's width and height
        // and handed to the layout's downloader together with layout.graybmp.
        if(!imageUrl.equals(""))
        {
            layout.imageDownloader.displayWithBitmap(context, AppHelper.buildResizedImageUrl(context, imageUrl, imageWidth, imageHeight), viewholder.image, layout.graybmp, 0, 0, null, 0);
        }
        // Titles are filled only for NORMAL and AUTO galleries (types 0 and 1) whose text is not
        // hidden. The title is parsed as HTML, and an empty title hides the text view.
        if(galleryType <= 1 && !moduleStyle.hideText)
            if(!carditem.title.equals(""))
            {
                viewholder.text.setVisibility(View.VISIBLE);
                viewholder.text.setText(Html.fromHtml(carditem.title));
            } else
            {
                viewholder.text.setVisibility(View.GONE);
            }
        return itemView;
    }

    public static final int GALLERYTYPE_NORMAL = 0;
    public static final int GALLERYTYPE_AUTO = 1;
    public static final int GALLERYTYPE_DOT = 2;
    public static final int GALLERYTYPE_NEW = 3;
    private Context context;
    private LayoutInflater mInflater;
    private ArrayList mData;
    private ModuleStyle moduleStyle;
    private int imageWidth;
    private int imageHeight;
    final ModulePageLayout layout;

    /**
     * Holds the two child views in the item view's tag so that recycled views skip findViewById.
     */
    class ViewHolder
    {

        ImageView image;
        TextView text;
    }
}
