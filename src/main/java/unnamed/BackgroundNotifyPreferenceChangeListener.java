/*
 * Reacts to the background-notification checkbox being toggled: it starts or stops the push
 * service chosen by the PushType string resource, updates the checkbox summary and saves the flag
 * under "bgnotification". The PushType value picks the service: "http" uses CheckNewService and
 * "socket" uses TuisongService. Any other value starts or stops nothing, while the summary and the
 * saved flag still change.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.zhui.push.TuisongService;

import com.valvavex.jiaju.client1582500.CheckNewService;
import com.valvavex.jiaju.client1582500.LocalSettingsActivity;
import com.valvavex.jiaju.client1582500.R;

public final class BackgroundNotifyPreferenceChangeListener implements Preference.OnPreferenceChangeListener {

	private LocalSettingsActivity activity;
	private CheckBoxPreference preference;
	
	public BackgroundNotifyPreferenceChangeListener(LocalSettingsActivity activity,CheckBoxPreference preference)
	{
		this.activity=activity;
		this.preference=preference;
	}
	
	@Override
	public final boolean onPreferenceChange(Preference changedPreference, Object newValue) {
        // Mode 0 is MODE_PRIVATE, so only this app reads the file.
        SharedPreferences preferences = activity.getSharedPreferences("com.valvavex.jiaju.client1582500_preferences",0);
        SharedPreferences.Editor editor = preferences.edit();
        // newValue is the checkbox's new checked state as a Boolean; the cast fails if anything
        // else is passed.
        if ((Boolean) newValue) {
            if(activity.getString(R.string.PushType).equals("http")){
                activity.startService(new Intent(activity,
    					CheckNewService.class));
            }
            if(activity.getString(R.string.PushType).equals("socket")){
                activity.startService(new Intent(activity,
    					TuisongService.class));
            }
        	preference.setSummary(activity.getString(R.string.turnon));
            editor.putBoolean("bgnotification", true);
            editor.commit();
        } else {
            if(activity.getString(R.string.PushType).equals("http")){
                activity.stopService(new Intent(
    					activity, CheckNewService.class));
            }
            if(activity.getString(R.string.PushType).equals("socket")){
                activity.stopService(new Intent(
    					activity, TuisongService.class));
            }
            preference.setSummary(activity.getString(R.string.turnoff));
            editor.putBoolean("bgnotification", false);
            editor.commit();
        }
        // Returning true lets the checkbox store and show the new state.
        return true;
    }
}
