/*
 * Handles a new start-time choice: the summary shows the value followed by the oclock string, and
 * the raw value is saved under "starttime".
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import com.valvavex.jiaju.client1582500.LocalSettingsActivity;
import com.valvavex.jiaju.client1582500.R;

public final class StartTimePreferenceChangeListener implements Preference.OnPreferenceChangeListener {

	private LocalSettingsActivity activity;
	private ListPreference preference;
	
	public StartTimePreferenceChangeListener(LocalSettingsActivity activity,ListPreference preference)
	{
		this.activity=activity;
		this.preference=preference;
	}
	
	@Override
	public final boolean onPreferenceChange(Preference changedPreference, Object newValue) {
    	preference.setSummary((String) newValue+activity.getString(R.string.oclock));
        // Uses the same private preferences file as the other settings listeners. commit writes
        // synchronously before true is returned to accept the change.
        SharedPreferences preferences=activity.getSharedPreferences("com.valvavex.jiaju.client1582500_preferences",0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("starttime", (String) newValue);
        editor.commit();
        return(true);
	}
}
