// Stands in for the consent SDK's settings cache: a node of the SDK's service graph (app.consent3.DependencyFactory).
package settingscache;

public class SettingsCache {
    public SettingsCache(rest.RestOrchestrator restOrchestrator, settingscache.SettingsCacheStore store) {
    }
}
