// Stands in for the consent SDK's key-value store over one SharedPreferences file (the
// "usercentrics" file or <package>_preferences), as the storage migrations use it. Writes are
// committed at once, so that each migration step sees the keys of the one before.
package preferences;

import android.content.SharedPreferences;

public class SharedPreferencesStorage {
    public final SharedPreferences preferences;

    public SharedPreferencesStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        this.preferences.edit().putString(key, value).commit();
    }

    /** Value first, then key, as the SDK's store declares it. */
    public void putInt(int value, String key) {
        this.preferences.edit().putInt(key, value).commit();
    }

    public void remove(String key) {
        this.preferences.edit().remove(key).commit();
    }
}
