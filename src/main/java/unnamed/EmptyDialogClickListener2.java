/*
 * Dialog click listener whose onClick does nothing for any button.
 */
package unnamed;

import android.content.DialogInterface;

final class EmptyDialogClickListener2 implements DialogInterface.OnClickListener{
	
	   EmptyDialogClickListener2(ApkInstaller installer) {
	}
	 

	
	
	
	public final void onClick(DialogInterface dialog, int which) {
	}
         
    }
