// Stands in for the consent SDK's version info service: a node of the SDK's service graph (app.consent3.DependencyFactory).
package versioninfo;

public class VersionInfoService {
    public VersionInfoService(apirepo.CachedApiRepository repository, preferences.PreferencesManager deviceStorage, logging.Logger logger) {
    }
}
