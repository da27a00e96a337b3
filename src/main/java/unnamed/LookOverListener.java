/*
 * The alarm alert's view button: it starts the main activity with the reminder's six fields as
 * extras and then finishes the alert.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.valvavex.jiaju.client1582500.AlarmAlert;
import com.valvavex.jiaju.client1582500.main;

public final class LookOverListener implements DialogInterface.OnClickListener {
    private AlarmData reminderInfo;
    private AlarmAlert alarmAlert;

    public LookOverListener(AlarmAlert alarmAlert, AlarmData reminderInfo) {
        this.alarmAlert = alarmAlert;
        this.reminderInfo = reminderInfo;
    }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.alarmAlert, main.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		Bundle data = new Bundle();
		
		// The keys and types, ints except NewLastID as a long and NewContent as a string, are what
		// the started activity receives.
		data.putInt("SCID", this.reminderInfo.scid);
		data.putInt("SoftID", this.reminderInfo.softId);
		data.putLong("NewLastID", this.reminderInfo.newLastId);
		data.putString("NewContent", this.reminderInfo.newContent);
		data.putInt("ZhuiType", this.reminderInfo.zhuiType);
		data.putInt("ZhuiID", this.reminderInfo.zhuiId);
		intent.putExtras(data);
        this.alarmAlert.startActivity(intent);
        // The alert is finished only after the start request, so it is not left behind the main
        // screen.
        this.alarmAlert.finish();
	}
}
