/*
 * Wraps a SharedPreferences instance with one-key string and boolean accessors.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsStore {
	private final SharedPreferences prefs;
	
	public PrefsStore(SharedPreferences prefs)
	{
		this.prefs = prefs;
	}
	
	public final void putString(String key, String value)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		// Writes synchronously, so the value is stored before the method returns.
		editor.commit();
	}
	
	public final void putBoolean(String key, boolean value)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	public final String getString(String key)
	{
		// A missing key reads as an empty string; getBoolean likewise reads a missing key as
		// false.
		return prefs.getString(key, "");
	}
	
	public final boolean getBoolean(String key)
	{
		return prefs.getBoolean(key, false);
	}
}
