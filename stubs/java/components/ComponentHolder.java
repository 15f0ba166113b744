// Stands in for the consent SDK's component holder: a node of the SDK's service graph (app.consent3.DependencyFactory),
// built from the nodes it is given.
package components;

public class ComponentHolder {
    public ComponentHolder(logging.Logger logger, preferences.PreferencesManager deviceStorage, migrations.Migrator migrator) {
    }

    public ComponentHolder(logging.Logger logger, app.support.TaggedHolder holder, settingscache.SettingsCacheStore cacheStore) {
    }
}
