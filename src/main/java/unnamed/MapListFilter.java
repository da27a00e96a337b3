/*
 * Filters an adapter's list of maps by word prefix. The Filter framework runs performFiltering off
 * the UI thread. On its first run it copies the full list into originalItems, and every search
 * after that works only on that copy, so each filter starts from the whole list. publishResults
 * then replaces the adapter's visible items with the result and notifies the adapter.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MapListFilter extends Filter
{
    private ItemAdapter owner;
    
    MapListFilter(ItemAdapter itemAdapter)
    {
        this.owner = itemAdapter;
    }

    protected final Filter.FilterResults performFiltering(CharSequence constraint)
    {
        Filter.FilterResults results = new Filter.FilterResults();
        // The copy is made only once. After that, items holds filtered results, so copying it
        // again would drop entries.
        if (this.owner.originalItems == null)
            this.owner.originalItems = new ArrayList(this.owner.items);
        
        if ((constraint == null) || (constraint.length() == 0))
        {
            ArrayList allItems = this.owner.originalItems;
            results.values = allItems;
            results.count = allItems.size();
        }
        else
        {
            // Both the filter text and each word are lower-cased, so matching ignores case; a
            // filter of "Ba" matches the value "red bag" through its word "bag".
            String filterString = constraint.toString().toLowerCase();
            ArrayList items = this.owner.originalItems;
            int count = items.size();
            ArrayList matches = new ArrayList(count);
            
            for (int j = 0; j < count; j++)
            {
                Map map = (Map)items.get(j);
                
                if (map != null)
                {
                    int keyCount = this.owner.viewIds.length;
                    
                    // An item matches when any word of a key's value starts with the filter text
                    keys:
                    for (int l = 0; l < keyCount; l++)
                    {
                        String[] words = ((String)map.get(this.owner.keys[l])).split(" ");
                        
                        for (String word : words)
                        {
                            if (word.toLowerCase().startsWith(filterString))
                            {
                                matches.add(map);
                                break keys;
                            }
                        }
                    }
                }
            }
            
            results.values = matches;
            results.count = matches.size();
        }
        
        return results;
    }

    protected final void publishResults(CharSequence constraint, Filter.FilterResults results)
    {
        this.owner.items = (List)results.values;
        
        // A non-empty result redraws the list, and an empty one marks the data as invalid instead.
        if (results.count > 0)
            this.owner.notifyDataSetChanged();
        else
            this.owner.notifyDataSetInvalidated();
    }
}
