/*
 * Feeds a gallery with one cell per image path, each filled through the album activity's image
 * downloader with its gray bitmap as placeholder. Empty paths get a placeholder-only cell; other
 * cells are recycled through the view tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.valvavex.jiaju.client1582500.AlbumActivity;
import com.valvavex.jiaju.client1582500.R;

public final class AlbumAdapter extends BaseAdapter{

	private Context context;
	private LayoutInflater mInflater;
	private String[] picPaths;
	/**
	 * Last bound image view; getView overwrites it for each non-empty cell, so it carries nothing
	 * from one call to the next.
	 */
	private ImageView imageView;
	private AlbumActivity activity;
	
	public AlbumAdapter(AlbumActivity activity, Context context, String[] picPaths){
		super();
		this.activity = activity;
		this.context=context;
		this.picPaths = picPaths;
		mInflater =(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public final int getCount() {
		return picPaths.length;
	}

	@Override
	public final Object getItem(int position) {
		return picPaths[position];
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view;
		String pic = picPaths[position];

		// An empty-path cell is inflated fresh and left untagged, so a later call never takes it
		// up as a reusable convertView.
		if (pic.equals("")) {
			// 空地址：新行只显示占位图
			view = mInflater.inflate(R.layout.albumitem_b, null);
			((ImageView) view.findViewById(R.id.albumpic_b)).setImageBitmap(activity.graybmp);
		} else {
			
			if (convertView != null && convertView.getTag() != null) {
				view = convertView;
				imageView = (ImageView) view.getTag();
			
			} else {
				view = mInflater.inflate(R.layout.albumitem_b, null);
				imageView = (ImageView) view.findViewById(R.id.albumpic_b);
				view.setTag(imageView);
			}
			
			// The requested image is square, with 320 dp converted to pixels for both width and
			// height.
			int imgWH = DensityUtil.dipToPx(this.context, 320.0F);
			String imgUrl = AppHelper.buildResizedImageUrl(this.context, pic, imgWH, imgWH);
			
			activity.imageDownload.displayWithBitmap(this.context, imgUrl, imageView, activity.graybmp, 0, 0, null, 0);
		}
		
		return view;
	}
}
