// Stands in for the consent SDK's device storage over SharedPreferences: the consents buffer under
// consents_buffer in the SDK's own file, an editor whose writes are committed at once, and the IAB
// values that the SDK and the game keep in <package>_preferences.
package storage;

import android.content.SharedPreferences;

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer;
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF;

import java.util.ArrayList;

import json.JsonSerializer;

public class DeviceStorage {
    // <package>_preferences: the IAB values.
    public final SharedPreferences preferences;
    private final SharedPreferences sdkPreferences;
    public final Editor editor;
    // The IAB TCF values stored now: read when this storage is opened and again when they change.
    public volatile StorageTCF tcf;
    // Held here, since SharedPreferences holds its listeners weakly.
    private final SharedPreferences.OnSharedPreferenceChangeListener iabChanged = (changed, key) -> this.tcf = readTcf();

    public DeviceStorage(SharedPreferences sdkPreferences, SharedPreferences preferences) {
        this.preferences = preferences;
        this.sdkPreferences = sdkPreferences;
        this.editor = new Editor(sdkPreferences);
        this.tcf = readTcf();
        preferences.registerOnSharedPreferenceChangeListener(iabChanged);
    }

    private StorageTCF readTcf() {
        return new StorageTCF(preferences.getString("IABTCF_TCString", ""), preferences.getString("IABTCF_AddtlConsent", ""),
                new java.util.LinkedHashMap());
    }

    // The stored buffer, or an empty one when nothing (or nothing readable) is stored.
    public ConsentsBuffer getConsentsBuffer() {
        String stored = sdkPreferences.getString("consents_buffer", null);
        if (stored != null) {
            try {
                return (ConsentsBuffer) JsonSerializer.INSTANCE.decode(ConsentsBuffer.Companion.serializer(), stored);
            } catch (RuntimeException ignored) {
            }
        }
        return new ConsentsBuffer(new ArrayList());
    }

    public static final class Editor {
        private final SharedPreferences preferences;

        public Editor(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public void putString(String key, String value) {
            preferences.edit().putString(key, value).commit();
        }
    }
}
