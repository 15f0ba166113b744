// Stands in for the consent SDK's component holder: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package components;

public class ComponentHolder {
    public final logging.Logger logger;
    public preferences.PreferencesManager deviceStorage;
    public migrations.Migrator migrator;
    public app.support.TaggedHolder holder;
    public settingscache.SettingsCacheStore cacheStore;

    public ComponentHolder(logging.Logger logger, preferences.PreferencesManager deviceStorage, migrations.Migrator migrator) {
        this.logger = logger;
        this.deviceStorage = deviceStorage;
        this.migrator = migrator;
    }

    public ComponentHolder(logging.Logger logger, app.support.TaggedHolder holder, settingscache.SettingsCacheStore cacheStore) {
        this.logger = logger;
        this.holder = holder;
        this.cacheStore = cacheStore;
    }
}
