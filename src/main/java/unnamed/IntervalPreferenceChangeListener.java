/*
 * Handles a new polling-interval choice: it shows the matching entry label as the summary and
 * saves the value under "interval". When PushType is "http", it restarts CheckNewService by
 * stopping and then starting it.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import com.valvavex.jiaju.client1582500.CheckNewService;
import com.valvavex.jiaju.client1582500.LocalSettingsActivity;
import com.valvavex.jiaju.client1582500.R;

public final class IntervalPreferenceChangeListener implements Preference.OnPreferenceChangeListener {

	private LocalSettingsActivity activity;
	private ListPreference preference;
	
	public IntervalPreferenceChangeListener(LocalSettingsActivity activity,ListPreference preference)
	{
		this.activity=activity;
		this.preference=preference;
	}
	
    @Override
    public final boolean onPreferenceChange(Preference changePreference,  Object newValue) {
        int i=0;
        // Searches the first three intervalValues for the new value, and on a match i is its
        // index; for example, a match at index 1 labels the summary with intervalEntries[1].
        for(i=0;i<3;i++)
        	if (activity.intervalValues[i].equals(newValue))
        		break;
        preference.setSummary(activity.intervalEntries[i]);
        SharedPreferences preferences = activity.getSharedPreferences("com.valvavex.jiaju.client1582500_preferences",0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("interval", (String) newValue);
        editor.commit();
        if(activity.getString(R.string.PushType).equals("http")){
            activity.stopService(new Intent(activity,
					CheckNewService.class));
            activity.startService(new Intent(activity,
					CheckNewService.class));
        }
        return true;
    }
}
