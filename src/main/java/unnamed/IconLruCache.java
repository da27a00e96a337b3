package unnamed;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;

final class IconLruCache extends LinkedHashMap
{
  IconLruCache(ImageLoader paramImageLoader, int paramInt, float paramFloat, boolean paramBoolean)
  {
    super(20, 0.75F, true);
  }

  @Override
  protected final boolean removeEldestEntry(Map.Entry paramEntry)
  {
    int i = size();
    boolean bool = false;
    if (i > 40)
    {
      // evicted entries move to the soft-reference cache
      if ((paramEntry != null) && (paramEntry.getKey() != null) && (paramEntry.getValue() != null))
        ImageLoader.softCache.put(paramEntry.getKey(), new SoftReference(paramEntry.getValue()));
      bool = true;
    }
    return bool;
  }
}
