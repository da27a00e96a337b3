package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

/*
 * This class is used to set a placeholder Bitmap in the BitmapDrawable,
 * so that we can easy to address from which ImageView the ImageTask
 * derived. 
 */
final class TaskBitmapDrawable extends BitmapDrawable {
    /**
     * Weak, so the drawable does not keep its task alive. getTask returns null once the task has
     * been collected.
     */
    private final WeakReference taskRef;

    public TaskBitmapDrawable(Bitmap placeHolderBitmap, ImageDownloadTask2 imageDownloaderTask) {
    	super(placeHolderBitmap);
    	taskRef = new WeakReference(imageDownloaderTask);
    }

    public final ImageDownloadTask2 getTask() {
        return (ImageDownloadTask2) taskRef.get();
    }
}
