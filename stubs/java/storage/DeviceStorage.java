// Stands in for the consent SDK's device storage over SharedPreferences: the consents buffer under
// consents_buffer, an editor whose writes are applied at once, and the IAB values the SDK stores.
package storage;

import android.content.SharedPreferences;

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer;
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF;

import java.util.ArrayList;

import json.JsonSerializer;

public class DeviceStorage {
    public final SharedPreferences preferences;
    public final Editor editor;
    // The IAB TCF values stored when this storage was opened.
    public final StorageTCF tcf;

    public DeviceStorage(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = new Editor(preferences);
        this.tcf = new StorageTCF(preferences.getString("IABTCF_TCString", ""), preferences.getString("IABTCF_AddtlConsent", ""),
                new java.util.LinkedHashMap());
    }

    // The stored buffer, or an empty one when nothing (or nothing readable) is stored.
    public ConsentsBuffer getConsentsBuffer() {
        String stored = preferences.getString("consents_buffer", null);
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
            preferences.edit().putString(key, value).apply();
        }
    }
}
