package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest {

	/**
	 * These keys must match the from[] arrays given to the adapter.
	 */
	private static HashMap<String, Object> row(Object image, String text) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("ItemImage", image);
		map.put("ItemText", text);
		return map;
	}

	@Test
	public void bindsTextAndBitmapToTheRowViews() {
		Bitmap icon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
		data.add(row(icon, "News"));
		// This row gives a drawable resource ID where the first gives a Bitmap.
		data.add(row(R.drawable.icon, "Shop"));
		ItemAdapter adapter = new ItemAdapter(RuntimeEnvironment.getApplication(), data, R.layout.griditem,
				new String[] { "ItemImage", "ItemText" }, new int[] { R.id.ItemImage, R.id.ItemText });

		// With no view to reuse, the adapter inflates a new row.
		View first = adapter.getView(0, null, null);
		assertEquals("News", ((TextView) first.findViewById(R.id.ItemText)).getText().toString());
		assertSame(icon, ((BitmapDrawable) ((ImageView) first.findViewById(R.id.ItemImage)).getDrawable()).getBitmap());

		// 复用的行视图换成第二行的数据
		View second = adapter.getView(1, first, null);
		// The passed view is reused. So the text must be rebound, or it would still read News.
		assertSame(first, second);
		assertEquals("Shop", ((TextView) second.findViewById(R.id.ItemText)).getText().toString());
	}

	@Test
	public void filtersRowsByWordPrefixAndRestores() {
		ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
		data.add(row(null, "Hot news"));
		data.add(row(null, "Shop"));
		data.add(row(null, "Newest goods"));
		ItemAdapter adapter = new ItemAdapter(RuntimeEnvironment.getApplication(), data, R.layout.griditem,
				new String[] { "ItemText" }, new int[] { R.id.ItemText });
		MapListFilter filter = (MapListFilter) adapter.getFilter();

		// Matching ignores case and works on word starts. Hot news matches on its second word,
		// Newest goods on its first, and Shop not at all.
		filter.publishResults("new", filter.performFiltering("NEW"));
		assertEquals(2, adapter.getCount());
		assertEquals("Hot news", ((HashMap) adapter.getItem(0)).get("ItemText"));
		assertEquals("Newest goods", ((HashMap) adapter.getItem(1)).get("ItemText"));

		// An empty constraint brings back all three rows.
		filter.publishResults("", filter.performFiltering(""));
		assertEquals(3, adapter.getCount());
	}

	@Test
	public void rowMatchingInTwoColumnsIsListedOnce() {
		ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> store = row(null, "Sofa store");
		store.put("ItemInfo", "Sofas and chairs");
		data.add(store);
		ItemAdapter adapter = new ItemAdapter(RuntimeEnvironment.getApplication(), data, R.layout.griditem,
				new String[] { "ItemText", "ItemInfo" }, new int[] { R.id.ItemText, R.id.ItemText });
		MapListFilter filter = (MapListFilter) adapter.getFilter();
		filter.publishResults("sofa", filter.performFiltering("sofa"));
		assertEquals(1, adapter.getCount());
	}
}
