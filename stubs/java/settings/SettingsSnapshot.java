// Stands in for the consent SDK's loaded settings snapshot.
package settings;

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

public final class SettingsSnapshot {
    public final UsercentricsSettings settings;

    public SettingsSnapshot(UsercentricsSettings settings) {
        this.settings = settings;
    }
}
