/*
 * Displays remote images in ImageViews through three cache tiers: an in-memory LRU map, a static
 * map of soft references filled by that map's evictions, and files in the app's private storage.
 * displayWithBitmap tries loadBitmap first. On a miss it puts a TaskBitmapDrawable, holding the
 * placeholder and a new ImageDownloadTask2, into the view, so a later call for the same view can
 * find and cancel a download for a different URL. Every display call that has a URL pushes back a
 * CacheTrimmer, which clears both memory tiers after 30 seconds without further calls. Requests
 * the executor refuses are kept in pendingRequests.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.valvavex.jiaju.client1582500.R;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;

public final class ImageLoader
{
  ArrayList pendingRequests = new ArrayList();
  public Context context;
  final HashMap memoryCache = new IconLruCache(this, 20, 0.75F, true);
  /**
   * Static, so the soft tier is shared by every ImageLoader instance.
   */
  static final ConcurrentHashMap softCache = new ConcurrentHashMap(20);
  private final Handler handler = new Handler();
  private final Runnable clearTask = new CacheTrimmer(this);

  public ImageLoader(Context context)
  {
    this.context = context;
  }

  /**
   * Uses the app's 32x32 icon, converted to a bitmap and scaled for screen density, as the
   * placeholder.
   */
  public final void display(Context context, String url, ImageView imageView, int width, int height, String suffix, int mode)
  {
    Bitmap bitmap = DensityUtil.drawableToBitmap(context.getResources().getDrawable(R.drawable.icon32x32));
    Bitmap placeholder = DensityUtil.scaleToDensity(bitmap);
    displayWithBitmap(context, url, imageView, placeholder, width, height, suffix, mode);
  }

  public final void displayWithBitmap(Context context, String url, ImageView imageView, Bitmap placeholder, int width, int height, String suffix, int mode)
  {
    if ((url != null) && (!url.equals("")))
    {
      // Removing and then reposting restarts the 30-second countdown, so the caches are cleared
      // only after 30 s with no display calls.
      this.handler.removeCallbacks(this.clearTask);
      this.handler.postDelayed(this.clearTask, 30000L);
      Bitmap bitmap = loadBitmap(url, width, height);
      if (bitmap == null)
      {
        if ((url != null) && (!url.equals("")))
        {
          // False means this view already has a download for the same URL, so nothing new starts.
          // A download for another URL is cancelled first.
          if (cancelPotentialDownload(url, imageView))
          {
            imageView.setVisibility(View.VISIBLE);
            ImageDownloadTask2 task = new ImageDownloadTask2(this, imageView);
            // The drawable shows the placeholder and ties the task to the view, which
            // getDownloaderTask later reads back.
            TaskBitmapDrawable drawable = new TaskBitmapDrawable(placeholder, task);
            imageView.setImageDrawable(drawable);
            PendingRequest request = null;
            try
            {
              // The request is built before execute so it exists if execute is rejected. The task
              // receives context, URL, suffix, width, height and mode, in that order.
              request = new PendingRequest(this, task, context, url, placeholder, width, height, suffix, mode);
              task.execute(context, url, suffix, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(mode));
              return;
            }
            catch (RejectedExecutionException e)
            {
              // executor is saturated: remember the request for later
              this.pendingRequests.add(request);
              e.printStackTrace();
              return;
            }
          }
        }
        else
        {
          imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.fail));
          return;
        }
      }
      else
      {
        // A cache hit still cancels a download pending for a different URL before the cached
        // bitmap is shown.
        cancelPotentialDownload(url, imageView);
        imageView.setImageBitmap(bitmap);
      }
    }
    else
    {
      // With no URL, the view gets the placeholder bound to a task that is never executed.
      ImageDownloadTask2 task = new ImageDownloadTask2(this, imageView);
      TaskBitmapDrawable drawable = new TaskBitmapDrawable(placeholder, task);
      imageView.setImageDrawable(drawable);
    }
  }

  public final void clearCache()
  {
    this.memoryCache.clear();
    softCache.clear();
  }

  /**
   * Example: a view downloading a.jpg that is asked for b.jpg has its task cancelled with
   * interruption, and the result is true. Asked for a.jpg again, it returns false.
   */
  private static boolean cancelPotentialDownload(String url, ImageView imageView)
  {
    ImageDownloadTask2 task = getDownloaderTask(imageView);
    if (task != null)
    {
      String taskUrl = task.imageUrl;
      if ((taskUrl != null) && (taskUrl.equals(url)))
        return false;
      task.cancel(true);
    }
    return true;
  }

  /**
   * Returns null for a null view, or for a drawable that is not a TaskBitmapDrawable.
   */
  static ImageDownloadTask2 getDownloaderTask(ImageView imageView)
  {
    if (imageView != null)
    {
      Drawable drawable = imageView.getDrawable();
      if ((drawable instanceof TaskBitmapDrawable))
        return ((TaskBitmapDrawable)drawable).getTask();
    }
    return null;
  }

  /**
   * Looks up the URL in memory, then in the soft references, then in the cached file, and returns
   * null if all three miss. Width and height only shape file hits.
   */
  private Bitmap loadBitmap(String url, int width, int height)
  {
    Bitmap bitmap;
    synchronized (this.memoryCache)
    {
      bitmap = (Bitmap)this.memoryCache.get(url);
      if (bitmap != null)
      {
        // Re-inserting keeps the hit at the newest end of the LRU order.
        putBitmap(url, bitmap);
        return bitmap;
      }
    }
    SoftReference reference = (SoftReference)softCache.get(url);
    if (reference != null)
    {
      bitmap = (Bitmap)reference.get();
      if (bitmap != null)
        return bitmap;
      // A cleared reference is dropped, so later lookups go straight to the file.
      softCache.remove(url);
    }
    // The file name comes from a hash of the URL, in the app's private file directory. Empty files
    // count as missing.
    String fileName = "ZHUI_ICONCACHE_" + DensityUtil.hash(url);
    File file = this.context.getFileStreamPath(fileName);
    bitmap = null;
    if ((file.exists()) && (file.length() > 0L))
    {
      try
      {
        bitmap = BitmapFactory.decodeFile(this.context.getFileStreamPath(fileName).getAbsolutePath());
        // only scale when exactly one dimension is unspecified or both are
        if ((bitmap != null) && ((width == 0) || (height == 0)))
        {
          if (width == 0)
          {
            if (height > 0)
              width = bitmap.getWidth() * height / bitmap.getHeight();
            else
              width = bitmap.getWidth();
          }
          if (height == 0)
          {
            if (width > 0)
              height = bitmap.getHeight() * width / bitmap.getWidth();
            else
              height = bitmap.getHeight();
          }
          try
          {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
          }
          catch (OutOfMemoryError e)
          {
            // After an OutOfMemoryError the same scaling is tried once more. If that also fails,
            // the outer handler keeps the unscaled decoded bitmap.
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
          }
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      catch (OutOfMemoryError e)
      {
      }
    }
    // Only file hits reach here with a bitmap, which promotes them into the memory tier.
    if (bitmap != null)
      putBitmap(url, bitmap);
    return bitmap;
  }

  /**
   * Removing before putting places the URL at the newest end. The put may evict the eldest entry
   * into softCache.
   */
  private void putBitmap(String url, Bitmap bitmap)
  {
    this.memoryCache.remove(url);
    this.memoryCache.put(url, bitmap);
  }
}
