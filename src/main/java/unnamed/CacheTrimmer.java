/*
 * Runnable that ImageLoader posts with a 30-second delay to empty both of its memory caches.
 */
package unnamed;

final class CacheTrimmer
  implements Runnable
{
  private ImageLoader cache;

  CacheTrimmer(ImageLoader paramimageloader)
  {
    this.cache = paramimageloader;
  }

  @Override
  public final void run()
  {
    this.cache.clearCache();
  }
}
