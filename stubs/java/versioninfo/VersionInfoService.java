// Stands in for the consent SDK's version info service: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package versioninfo;

public class VersionInfoService {
    public final apirepo.CachedApiRepository repository;
    public final preferences.PreferencesManager deviceStorage;
    public final logging.Logger logger;

    public VersionInfoService(apirepo.CachedApiRepository repository, preferences.PreferencesManager deviceStorage, logging.Logger logger) {
        this.repository = repository;
        this.deviceStorage = deviceStorage;
        this.logger = logger;
    }
}
