// Stands in for the consent SDK's key-value store: reads and writes SharedPreferences.
package storage;

import android.content.SharedPreferences;

public final class KeyValueStore {
    public SharedPreferences prefs;

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
