/*
 * Downloads one image in the background and shows it in an ImageView. It writes the bytes to an
 * app-private file named from a hash of the URL, then decodes that file in RGB_565. By mode it
 * returns the image as is, rescales it to a size in dip, or fills a missing width or height in
 * proportion. The work runs in loadBitmap. onPostExecute then stores the result in the loader's
 * memory cache under the original URL and starts queued PendingRequests. It sets the image only if
 * the view still points at this task.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.valvavex.jiaju.client1582500.R;

import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.RejectedExecutionException;

final class ImageDownloadTask2 extends FifoAsyncTask {
    /**
     * The view is held weakly so a pending download does not keep a destroyed view alive.
     */
    private final WeakReference imageViewRef;
    private ImageLoader cache;
    /**
     * Set on the background thread in loadBitmap and read later in onPostExecute as the cache key.
     */
    String imageUrl;

    public ImageDownloadTask2(ImageLoader imagedownloadCache, ImageView imageView) {
        cache = imagedownloadCache;
        imageViewRef = new WeakReference(imageView);
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return loadBitmap(params);
    }

    /**
     * Attempt to load the image from URL
     * example:(context, url, fileName, width, height, imageType)
     */
    private Bitmap loadBitmap(Object... params) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel and no alpha, half the memory of ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // Callers pass six values in this order: Context, URL, file name, width, height, mode; a
        // width or height of 0 means "take it from the image".
        Context context = (Context) params[0];
        imageUrl = (String) params[1];
        String fileName = (String) params[2];
        
        int width = 0;
        if (params.length > 2) {
            width = (Integer) params[3];
        }
        
        int height = 0;
        if (params.length > 3) {
            height = (Integer) params[4];
        }
        
        // Mode 0 is the original image, 1 a thumbnail and 2 a web image; any other value matches
        // no case below and gives a null result.
        int imageType = (Integer) params[5];
        
        // 对不在应用默认图片站点上的图片，进行WEB图片操作
        if (imageUrl.indexOf("img.appmaker.example") < 0) {
            // Every URL off the default image host is decoded without scaling, whatever mode was
            // asked for.
            imageType = 2;
        }
        
        // An empty URL gives null, and onPostExecute then shows the fail drawable.
        if (imageUrl.equals("")) {
            return null;
        }

        // 缓存和取消仍按原地址；缩略图从 imagedown 下载
        String downloadUrl = imageUrl;
        if (imageType == 1 /* ThumbnailImage */) {
            downloadUrl = ApiHelper.getApiUrl(context, "")
                    + "/utility/imagedown.ashx?p=" + imageUrl + "&e=" + fileName;
        }
        
        Bitmap bitmap = null;
        try {
            // The name depends only on imageUrl, so every mode for the same address writes to the
            // same file.
            String cacheFileName = "ZHUI_ICONCACHE_" + DensityUtil.hash(imageUrl);
            // A null context is only logged; the next call then throws, and the outer catch
            // returns a null bitmap.
            if (context == null)
            {
                AppHelper.logDebug("ImageDownload ERROR", "UrlMD5FileName = " + cacheFileName);
                AppHelper.logDebug("ImageDownload ERROR", "context = null");
            }
            
            // MODE_PRIVATE overwrites any earlier copy of this file instead of appending to it.
            FileOutputStream foutput = context.openFileOutput(cacheFileName,
                    Context.MODE_PRIVATE);
            boolean downloaded = true;
            try
            {
                HttpHelper.downloadToStream(context, downloadUrl, foutput);
            }
            catch (Exception e)
            {
                downloaded = false;
                // After a failed first attempt, up to three more are made, so there are at most
                // four downloads in all; a failed retry is silent and the loop goes on.
                for (int j = 0; j < 3; j++)
                {
                    try
                    {
                        AppHelper.logDebug("ImageDownload ERROR", "retry");
                        AppHelper.logDebug("ImageDownload ERROR", "retry imageUrl = " + imageUrl);
                        foutput.close(); // 重试从空文件写起
                        foutput = context.openFileOutput(cacheFileName, Context.MODE_PRIVATE);
                        HttpHelper.downloadToStream(context, downloadUrl, foutput);
                        downloaded = true;
                        break;
                    }
                    catch (Exception e1)
                    {
                    }
                }
            }
            // When every attempt fails, the partial file is removed; decoding below then finds no
            // file and gives null.
            if (!downloaded) {
                context.deleteFile(cacheFileName);
                foutput.close();
            }

            int oMWidth = 0;
            
            switch (imageType)
            {
                case 0 /* OriginImage */:
                    // Mode 0 decodes at full size here, and the proportional fit after the switch
                    // is applied to it.
                    bitmap = BitmapFactory.decodeFile(context.getFileStreamPath(cacheFileName)
                            .getAbsolutePath(),
                            options);
                    break;

                case 1 /* ThumbnailImage */:
                    bitmap = BitmapFactory.decodeFile(context.getFileStreamPath(cacheFileName)
                            .getAbsolutePath(),
                            options);
                    if (bitmap != null)
                    {
                        // Mode 1 target size: a width or height of 0 falls back to the bitmap's
                        // own pixel size, and both are then converted by DensityUtil.dipToPx
                        // before the scale ratios are worked out.
                        oMWidth = width;
                        if (oMWidth == 0)
                        {
                            oMWidth = bitmap.getWidth();
                        }
                        int oMHeight = height;
                        if (oMHeight == 0)
                        {
                            oMHeight = bitmap.getHeight();
                        }
                        oMWidth = DensityUtil.dipToPx(context, oMWidth);
                        oMHeight = DensityUtil.dipToPx(context, oMHeight);
                        // Each axis is scaled on its own, so the aspect ratio changes when the
                        // target ratio differs; a 200×100 image with a target of 100×100 px gets
                        // scales 0.5 and 1.0.
                        float scaleWidth = ((float) oMWidth) / bitmap.getWidth();
                        float scaleHeight = ((float) oMHeight) / bitmap.getHeight();
                        // 取得想要缩放的matrix参数
                        Matrix matrix = new Matrix();
                        matrix.postScale(scaleWidth, scaleHeight);

                        try
                        {
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                    bitmap.getHeight(),
                                    matrix, true);
                        }
                        catch (OutOfMemoryError e)
                        {
                            // One retry after OutOfMemoryError. If it fails again, the outer catch
                            // returns the unscaled decoded bitmap, because the assignment never
                            // happened.
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                    bitmap.getHeight(),
                                    matrix, true);
                        }
                    }
                    // Modes 1 and 2 return here, so only mode 0 reaches the proportional fit
                    // below.
                    return bitmap;
                    
                case 2 /* WebImage */:
                    bitmap = BitmapFactory.decodeFile(context.getFileStreamPath(cacheFileName)
                            .getAbsolutePath(),
                            options);
                    return bitmap;
            }
        }
        catch (Exception e)
        {
            // Any exception is logged with the URL, and whatever bitmap was decoded so far,
            // possibly null, is returned.
            AppHelper.logDebug("ImageDownload ERROR", "imageUrl = " + imageUrl);
            e.printStackTrace();
            return bitmap;
        }
        catch (OutOfMemoryError oom)
        {
            return bitmap;
        }
        
        // 如果bitmap已经取得，此时比对传入的宽和长，如果有一个不一致，说明在试图调整比例，那么按照等比例放大或缩小进行调整
        if (null != bitmap) {
            // When both sizes are given, the decoded image is returned at its own size without
            // resizing.
            if ((width != 0) && (height != 0)) {
                return bitmap;
            }
            try
            {
                if (width == 0) {
                    if (height > 0) { // 宽度没意义，拿高度等比例缩放即可
                        // Integer arithmetic truncates: for a 400×300 image with width 0 and
                        // height 150, width = 400*150/300 = 200, so the result is 200×150.
                        width = bitmap.getWidth() * height / bitmap.getHeight();
                    } else {
                        width = bitmap.getWidth();
                    }
                }
                if (height == 0) {
                    if (width > 0) { // 高度没意义，拿宽度等比例缩放即可
                        height = bitmap.getHeight() * width / bitmap.getWidth();
                    } else {
                        // With both sizes 0, width becomes the image width and height then becomes
                        // height*width/width, the image height, so the copy keeps the original
                        // size.
                        height = bitmap.getHeight();
                    }
                }
                try
                {
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                catch (OutOfMemoryError e)
                {
                    // One retry after OutOfMemoryError; a second one is swallowed below, and the
                    // unscaled bitmap is returned.
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
            }
            catch (Exception e) {
                AppHelper.logDebug("ImageDownload ERROR", "imageUrl = " + imageUrl);
                e.printStackTrace();
            }
            catch (OutOfMemoryError oom)
            {
            }
        }
        return bitmap;
    }


    @Override
    protected final void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap) result;
        // future comes from the FifoAsyncTask base. A cancelled task's result is dropped, so the
        // fail image path below runs.
        if (future.isCancelled()) {
            bitmap = null;
        }
        if (bitmap != null) {
             // Add finished bitmap to cache
             synchronized (cache.memoryCache) {
                 // The cache is keyed by the original URL, not the thumbnail download address, and
                 // the put is synchronized on the shared map.
                 cache.memoryCache.put(imageUrl, bitmap);
             }
                
             // read pending request from queue and start task
             PendingRequest taskRequest;
             // i is not incremented because each remove shifts the next request into slot i. A
             // rejection stops the loop and leaves the rest queued for the next successful
             // download.
             for (int i = 0; i < cache.pendingRequests.size();) {
                 taskRequest = (PendingRequest) cache.pendingRequests.get(i);
                 try {
                     taskRequest.task.execute(taskRequest.context,
                             taskRequest.url, taskRequest.suffix, taskRequest.width, taskRequest.height, taskRequest.mode);
                     cache.pendingRequests.remove(i);
                 } catch (RejectedExecutionException e) {
                     e.printStackTrace();
                     break;
                 }
             }
         } else {
             
             AppHelper.logDebug("ImageDownload ERROR", "bitmap = null");
             AppHelper.logDebug("ImageDownload ERROR", "bitmapURL =" + imageUrl);
             
             try {
                 // A null or cancelled result is replaced by the fail drawable; if even that runs
                 // out of memory, null is set on the view.
                 bitmap = ((BitmapDrawable) cache.context.getResources()
                         .getDrawable(R.drawable.fail))
                         .getBitmap();
             } catch (OutOfMemoryError e) {
                 bitmap = null;
             }
         }
         if (null != imageViewRef) {
             ImageView imageView = (ImageView) imageViewRef.get();
             ImageDownloadTask2 imageTask = ImageLoader.getDownloaderTask(imageView);
             // Change layout only if this is last asking task
             if (this == imageTask) {
                 imageView.setImageBitmap(bitmap);
             }
         }
    }

}
