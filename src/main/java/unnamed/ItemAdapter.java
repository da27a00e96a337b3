package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// 类似 SimpleAdapter 的列表适配器：把每行 Map 中 keys 对应的值绑定到 viewIds 指定的视图，
// 文字给 TextView，Bitmap / 资源 ID 给 ImageView；过滤由 MapListFilter 完成
public class ItemAdapter extends BaseAdapter implements Filterable {

	/**
	 * Each row is cast to Map when bound, and null rows are left unbound.
	 */
	List items;
	ArrayList originalItems;
	String[] keys;
	int[] viewIds;
	private int layoutRes;
	private LayoutInflater inflater;
	private MapListFilter filter;

	/**
	 * from and to pair by index, so keys[i] binds into the view with id viewIds[i]. The loops run
	 * over to's length, so from must be at least as long.
	 */
	public ItemAdapter(Context context, List<? extends Map<String, ?>> data, int layoutRes, String[] from, int[] to) {
		this.items = data;
		this.layoutRes = layoutRes;
		this.keys = from;
		this.viewIds = to;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * Ids are plain positions, so they change when filtering changes the rows.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = inflater.inflate(layoutRes, parent, false);
			// 缓存各绑定视图，避免重复 findViewById
			View[] holder = new View[viewIds.length];
			for (int i = 0; i < viewIds.length; i++)
				holder[i] = view.findViewById(viewIds[i]);
			view.setTag(holder);
		}
		bindView(position, view);
		return view;
	}

	private void bindView(int position, View view) {
		Map data = (Map) items.get(position);
		if (data == null)
			return;
		// The tag is the holder array set in getView, so a convertView must come from this
		// adapter.
		View[] holder = (View[]) view.getTag();
		for (int i = 0; i < viewIds.length; i++) {
			View v = holder[i];
			// Ids not found in the row layout give null and are skipped.
			if (v == null)
				continue;
			Object value = data.get(keys[i]);
			if (v instanceof TextView) {
				((TextView) v).setText(value == null ? "" : value.toString());
			} else if (v instanceof ImageView) {
				ImageView image = (ImageView) v;
				if (value instanceof Bitmap)
					image.setImageBitmap((Bitmap) value);
				else if (value instanceof Integer)
					image.setImageResource((Integer) value);
				else if (value != null)
					setViewImage(image, value.toString());
			} else {
				// Any bound view that is neither a TextView nor an ImageView is a layout error.
				throw new IllegalStateException(v.getClass().getName() + " is not a view that can be bound by ItemAdapter");
			}
		}
	}

	// 字符串值：资源 ID 或图片 Uri
	private void setViewImage(ImageView image, String value) {
		// A numeric string is treated as a resource id; anything else is parsed as a Uri.
		try {
			image.setImageResource(Integer.parseInt(value));
		} catch (NumberFormatException e) {
			image.setImageURI(Uri.parse(value));
		}
	}

	public Filter getFilter() {
		// Created lazily and then reused, so every caller gets the same filter.
		if (filter == null)
			filter = new MapListFilter(this);
		return filter;
	}
}
