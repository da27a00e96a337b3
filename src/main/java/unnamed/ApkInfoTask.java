/*
 * Reads the archive at apkPath through the context's PackageManager and installs it only when the
 * installer returns version info for it. The handler then gets a what=2 message carrying the path.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;

 public final class ApkInfoTask  implements Runnable{

     private  ApkInstaller installer;
	 private String apkPath;

	 public ApkInfoTask(ApkInstaller apkInstaller, String path) {
 		installer=apkInstaller;
     apkPath=path;
	}

 public void  run() 		{
		    
 PackageInfo pak=installer.context.getPackageManager( ).getPackageArchiveInfo(apkPath ,PackageManager.GET_META_DATA );
        final String version = installer.getVersionInfo(pak);
        if (version != null) {
            installer.install(installer.context, version,apkPath);
        }
      
			Message  msg= new Message();
        	msg.what=2;
        	msg.obj=apkPath;
        	
        	// Posted whether or not install was called.
        	installer.handler.sendMessage(msg);
        	
    }

   
}
