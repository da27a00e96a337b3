/*
 * Launches the system camera to take a photo that is saved to a fixed camera.jpg file under the
 * app's external files folder, using result request code 1. If external storage is not mounted, it
 * shows an alert with the current storage state instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.valvavex.jiaju.client1582500.ActionActivity;
import com.valvavex.jiaju.client1582500.MyApplication;
import com.valvavex.jiaju.client1582500.R;

import java.io.File;
import java.io.IOException;

public final class CameraClickListener implements View.OnClickListener
{
    private ActionActivity activity;
    
    public CameraClickListener(ActionActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        String state = Environment.getExternalStorageState();
 
        // The photo can only be written when external storage reports the mounted state.
        if (state.equals(Environment.MEDIA_MOUNTED))
        {
            // The path is built by hand: the external storage root, then
            // Android/data/<package>/files/camera.jpg.
            String path = Environment.getExternalStorageDirectory().getPath() + File.separatorChar + "Android/data/" + this.activity.getPackageName() + "/files/" + "camera.jpg";
            File insideFile = new File(path);
            
            try
            {
                // Parent folders and an empty file are created on first use; an existing file is
                // reused.
                if (!insideFile.exists())
                {
                    insideFile.getParentFile().mkdirs();
                    insideFile.createNewFile();
                }
            }
            catch (IOException e)
            {
                // A failure to create the file is logged only when the debugLog string resource
                // equals "1", and the camera is launched anyway.
                if (MyApplication.instance.getString(R.string.debugLog).equals("1"))
                {
                    Log.e("ZhuiDebug", "Could not create file.", e);
                }
            }
            
            AppHelper.logDebug("ZhuiDebug", path);
            Uri photoUri = Uri.fromFile(insideFile);
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The "output" extra tells the camera app where to write the full image, and request
            // code 1 identifies this result when it comes back to the activity.
            intent.putExtra("output", photoUri);
            this.activity.startActivityForResult(intent, 1);
        }
        else
        {
            // The alert text is warnstring2 followed by the raw storage state string.
            new AlertDialog.Builder(this.activity)
                    .setMessage(this.activity.getString(R.string.warnstring2) + state)
                    .setCancelable(true)
                    .create()
                    .show();
        }
    }
}
