package unnamed;

import android.content.Context;
import android.content.res.Resources;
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
  static final ConcurrentHashMap softCache = new ConcurrentHashMap(20);
  private final Handler handler = new Handler();
  private final Runnable clearTask = new CacheTrimmer(this);

  public ImageLoader(Context paramContext)
  {
    this.context = paramContext;
  }

  public final void display(Context paramContext, String paramString1, ImageView paramImageView, int paramInt1, int paramInt2, String paramString2, int paramInt3)
  {
    Bitmap localBitmap = DensityUtil.drawableToBitmap(paramContext.getResources().getDrawable(R.drawable.icon32x32));
    Bitmap localBitmap1 = DensityUtil.scaleToDensity(localBitmap);
    displayWithBitmap(paramContext, paramString1, paramImageView, localBitmap1, paramInt1, paramInt2, paramString2, paramInt3);
  }

  public final void displayWithBitmap(Context paramContext, String paramString1, ImageView paramImageView, Bitmap paramBitmap, int paramInt1, int paramInt2, String paramString2, int paramInt3)
  {
    if ((paramString1 != null) && (!paramString1.equals("")))
    {
      this.handler.removeCallbacks(this.clearTask);
      this.handler.postDelayed(this.clearTask, 30000L);
      Bitmap localBitmap = loadBitmap(paramString1, paramInt1, paramInt2);
      if (localBitmap == null)
      {
        if ((paramString1 != null) && (!paramString1.equals("")))
        {
          if (cancelPotentialDownload(paramString1, paramImageView))
          {
            paramImageView.setVisibility(View.VISIBLE);
            ImageDownloadTask2 localimagedownloadtask2 = new ImageDownloadTask2(this, paramImageView);
            TaskBitmapDrawable localTaskBitmapDrawable = new TaskBitmapDrawable(paramBitmap, localimagedownloadtask2);
            paramImageView.setImageDrawable(localTaskBitmapDrawable);
            PendingRequest localPendingRequest = null;
            try
            {
              localPendingRequest = new PendingRequest(this, localimagedownloadtask2, paramContext, paramString1, paramBitmap, paramInt1, paramInt2, paramString2, paramInt3);
              localimagedownloadtask2.execute(paramContext, paramString1, paramString2, Integer.valueOf(paramInt1), Integer.valueOf(paramInt2), Integer.valueOf(paramInt3));
              return;
            }
            catch (RejectedExecutionException localRejectedExecutionException)
            {
              // executor is saturated: remember the request for later
              this.pendingRequests.add(localPendingRequest);
              localRejectedExecutionException.printStackTrace();
              return;
            }
          }
        }
        else
        {
          Resources localResources = paramContext.getResources();
          Drawable localDrawable1 = localResources.getDrawable(R.drawable.fail);
          paramImageView.setImageDrawable(localDrawable1);
          return;
        }
      }
      else
      {
        cancelPotentialDownload(paramString1, paramImageView);
        paramImageView.setImageBitmap(localBitmap);
      }
    }
    else
    {
      ImageDownloadTask2 localimagedownloadtask21 = new ImageDownloadTask2(this, paramImageView);
      TaskBitmapDrawable localTaskBitmapDrawable1 = new TaskBitmapDrawable(paramBitmap, localimagedownloadtask21);
      Drawable localDrawable2 = localTaskBitmapDrawable1;
      paramImageView.setImageDrawable(localDrawable2);
    }
  }

  public final void clearCache()
  {
    this.memoryCache.clear();
    softCache.clear();
  }

  private static boolean cancelPotentialDownload(String paramString, ImageView paramImageView)
  {
    ImageDownloadTask2 localimagedownloadtask2 = getDownloaderTask(paramImageView);
    if (localimagedownloadtask2 != null)
    {
      String str = localimagedownloadtask2.imageUrl;
      if ((str != null) && (str.equals(paramString)))
        return false;
      localimagedownloadtask2.cancel(true);
    }
    return true;
  }

  static ImageDownloadTask2 getDownloaderTask(ImageView paramImageView)
  {
    if (paramImageView != null)
    {
      Drawable localDrawable = paramImageView.getDrawable();
      if ((localDrawable instanceof TaskBitmapDrawable))
        return ((TaskBitmapDrawable)localDrawable).getTask();
    }
    return null;
  }

  private Bitmap loadBitmap(String paramString, int paramInt1, int paramInt2)
  {
    Bitmap localBitmap;
    synchronized (this.memoryCache)
    {
      localBitmap = (Bitmap)this.memoryCache.get(paramString);
      if (localBitmap != null)
      {
        putBitmap(paramString, localBitmap);
        return localBitmap;
      }
    }
    SoftReference localObject2 = (SoftReference)softCache.get(paramString);
    if (localObject2 != null)
    {
      localBitmap = (Bitmap)localObject2.get();
      if (localBitmap != null)
        return localBitmap;
      softCache.remove(paramString);
    }
    String str = "ZHUI_ICONCACHE_" + DensityUtil.hash(paramString);
    File localFile = this.context.getFileStreamPath(str);
    localBitmap = null;
    if ((localFile.exists()) && (localFile.length() > 0L))
    {
      try
      {
        localBitmap = BitmapFactory.decodeFile(this.context.getFileStreamPath(str).getAbsolutePath());
        // only scale when exactly one dimension is unspecified or both are
        if ((localBitmap != null) && ((paramInt1 == 0) || (paramInt2 == 0)))
        {
          if (paramInt1 == 0)
          {
            if (paramInt2 > 0)
              paramInt1 = localBitmap.getWidth() * paramInt2 / localBitmap.getHeight();
            else
              paramInt1 = localBitmap.getWidth();
          }
          if (paramInt2 == 0)
          {
            if (paramInt1 > 0)
              paramInt2 = localBitmap.getHeight() * paramInt1 / localBitmap.getWidth();
            else
              paramInt2 = localBitmap.getHeight();
          }
          try
          {
            localBitmap = Bitmap.createScaledBitmap(localBitmap, paramInt1, paramInt2, true);
          }
          catch (OutOfMemoryError localOutOfMemoryError)
          {
            localBitmap = Bitmap.createScaledBitmap(localBitmap, paramInt1, paramInt2, true);
          }
        }
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
      catch (OutOfMemoryError localOutOfMemoryError)
      {
      }
    }
    if (localBitmap != null)
      putBitmap(paramString, localBitmap);
    return localBitmap;
  }

  private void putBitmap(String paramString, Bitmap paramBitmap)
  {
    this.memoryCache.remove(paramString);
    this.memoryCache.put(paramString, paramBitmap);
  }
}
