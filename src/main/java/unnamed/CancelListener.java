/*
 * Dialog button handler for the alarm alert that simply finishes the alert activity, opening
 * nothing else.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.AlarmAlert;

public final class CancelListener implements DialogInterface.OnClickListener {
    private AlarmAlert alarmAlert;

    public CancelListener(AlarmAlert alarmAlert) {
        this.alarmAlert = alarmAlert;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.alarmAlert.finish();
    }
}
