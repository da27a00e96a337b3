package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/*
 * This class is used to store pending ImageDownload request which is ignored
 * due to pool full. The pending requests are started again
 * when a Bitmap has been downloaded
 */
final class PendingRequest {
	/**
	 * Execution arguments kept until the pool accepts the task again. They are replayed in the
	 * same order loadBitmap expects.
	 */
	ImageDownloadTask2 task;
	Context context;
	String url;
	/**
	 * Passed as the third execute argument, which loadBitmap reads as fileName.
	 */
	String suffix;
	int width;
    int height;
	/**
	 * Becomes params[5], the imageType read by loadBitmap.
	 */
	int mode;

	public PendingRequest(final ImageLoader imagedownloadCache,
			final ImageDownloadTask2 task, Context context, String url,
			Bitmap placeHolderBitmap, int width, int height, String suffix, int mode) {
		this.task = task;
		this.context = context;
		this.url = url;
		this.width = width;
		this.height = height;
		this.suffix = suffix;
		this.mode = mode;
	}
}
