/*
 * Cancel handler for a dialog. It only sets RESULT_CANCELED on the object given to the constructor
 * and does not finish or exit anything.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.PhoneGap;

public final class PhoneGapCancelListener implements DialogInterface.OnClickListener
{
    private PhoneGap phoneGap;
    
    public PhoneGapCancelListener(PhoneGap gap)
    {
        this.phoneGap = gap;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        this.phoneGap.setResult(Activity.RESULT_CANCELED);
    }
}
