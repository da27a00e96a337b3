/*
 * Access-ordered LinkedHashMap for ImageLoader that holds at most 40 entries and pushes the least
 * recently used entry into the soft cache.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;

final class IconLruCache extends LinkedHashMap
{
  /**
   * The arguments are ignored; capacity 20, load factor 0.75 and access order are fixed.
   */
  IconLruCache(ImageLoader imageLoader, int initialCapacity, float loadFactor, boolean accessOrder)
  {
    super(20, 0.75F, true);
  }

  @Override
  protected final boolean removeEldestEntry(Map.Entry eldest)
  {
    boolean evict = false;
    if (size() > 40)
    {
      // evicted entries move to the soft-reference cache
      if ((eldest != null) && (eldest.getKey() != null) && (eldest.getValue() != null))
        ImageLoader.softCache.put(eldest.getKey(), new SoftReference(eldest.getValue()));
      evict = true;
    }
    return evict;
  }
}
