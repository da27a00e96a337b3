/*
 * Reacts to a change of the vibrate checkbox by showing a turned-on or turned-off summary and
 * writing the new value under the key vibrate in the preferences file named after the package.
 */
package unnamed;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.valvavex.jiaju.client1582500.LocalSettingsActivity;
import com.valvavex.jiaju.client1582500.R;

public final class VibrateChangeListener implements Preference.OnPreferenceChangeListener {

    private LocalSettingsActivity activity;
    private CheckBoxPreference preference;

    public VibrateChangeListener(LocalSettingsActivity activity,
            CheckBoxPreference preference) {
        this.activity = activity;
        this.preference = preference;
    }

    @Override
    public final boolean onPreferenceChange(Preference pref, Object newvalue) {
        // The new value is cast to Boolean, which a CheckBoxPreference change supplies.
        preference
                .setSummary(((Boolean) newvalue).booleanValue() ? activity
                        .getString(R.string.turnon) : activity
                        .getString(R.string.turnoff));
        activity.getSharedPreferences("com.valvavex.jiaju.client1582500_preferences",
                Context.MODE_PRIVATE).edit().putBoolean("vibrate", (Boolean)newvalue).commit();
        // Returning true lets the preference accept the change and update its own checked state
        // too.
        return true;
    }

}
