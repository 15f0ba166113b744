// Stands in for the consent SDK's settings cache: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package settingscache;

public class SettingsCache {
    public final rest.RestOrchestrator restOrchestrator;
    public final settingscache.SettingsCacheStore store;

    public SettingsCache(rest.RestOrchestrator restOrchestrator, settingscache.SettingsCacheStore store) {
        this.restOrchestrator = restOrchestrator;
        this.store = store;
    }
}
