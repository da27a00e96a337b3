/*
 * Saves an image to external storage in the background. The constructor checks storage and picks a
 * file path, doInBackground downloads the full-size image through HttpHelper, and onPostExecute
 * toasts the saved path on success.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.valvavex.jiaju.client1582500.R;

import java.io.File;

public final class ImageDownloadTask extends AsyncTask {
	private Context context;
	private String imageId;
	private String localPath;
	private String savedPath;
	private boolean succeeded=false;
	
	public ImageDownloadTask(Context context,String imageId) {
		this.context=context;
		this.imageId=imageId;
		// Without mounted storage localPath stays null and only the error toast shows.
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			(new File("/sdcard/Downlaods/")).mkdirs();
			this.localPath="/sdcard/Downlaods/"+DensityUtil.hash(imageId);
			Toast.makeText(context, context.getString(R.string.ready2save), Toast.LENGTH_LONG).show();
		}else{
			Toast.makeText(context, context.getString(R.string.errorstring8), Toast.LENGTH_LONG).show();
		}
	}

	protected final Object doInBackground(Object... params) {
		try {
			savedPath=HttpHelper.downloadImage(context, "http://apiimg.imageservice.example/utility/ImageShow.ashx?ShowOrg=1&U="+this.imageId
					+ApiHelper.buildCommonParams(context), localPath);
			// Set only after downloadImage returns; any exception leaves it false, so no success
			// toast appears.
			succeeded=true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return succeeded;
	}
    
    protected final void onPostExecute(Object result) {
    	if(succeeded)
    		Toast.makeText(context, context.getString(R.string.messagestring3)+"："+savedPath, Toast.LENGTH_LONG).show();
        super.onPostExecute(result);
    }    
}
