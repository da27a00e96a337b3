/*
 * Confirm handler for an exit prompt: it sets RESULT_OK on the object given to the constructor and
 * asks the application instance to exit. It then ends the whole process with System.exit(0).
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.MyApplication;
import com.valvavex.jiaju.client1582500.PhoneGap;

public final class ExitConfirmListener2 implements DialogInterface.OnClickListener
{
    private PhoneGap phoneGap;
    
    public ExitConfirmListener2(PhoneGap gap)
    {
        this.phoneGap = gap;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        this.phoneGap.setResult(Activity.RESULT_OK);
        MyApplication.instance.exitApp();
        System.exit(0);
    }
}
