// Stands in for the consent SDK's settings service: loads the CMP settings online through the
// settings API.
package settingsservice;

import java.io.IOException;

public class SettingsService {
    public final settings.SettingsApi api;
    /** The settings in force, null until they are loaded. */
    public settings.SettingsSnapshot snapshot;

    public SettingsService(dispatch.DispatcherProvider dispatcher, logging.Logger logger, settings.SettingsMapper mapper, settings.SettingsApi api,
                           preferences.PreferencesManager deviceStorage, storage.StorageImpl storage, settingscache.SettingsCache settingsCache) {
        this.api = api;
    }

    /** The settings JSON from the server; throws when it cannot be reached. */
    public String loadOnline() throws IOException {
        return api.fetchSettings();
    }
}
