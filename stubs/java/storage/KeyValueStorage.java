// Stand-in for the consent SDK's key-value store (over the SDK's SharedPreferences file).
package storage;

import android.content.SharedPreferences;

public final class KeyValueStorage {
    public final SharedPreferences preferences;

    public KeyValueStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    public void put(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        this.preferences.edit().remove(key).apply();
    }
}
