// Stands in for the consent SDK's remote data service (consents and settings from its API): a node of the SDK's service graph (app.consent3.DependencyFactory).
package remotedata;

public class RemoteDataService {
    public RemoteDataService(repositories.ApiRepository repository, preferences.PreferencesManager deviceStorage, logging.Logger logger) {
    }
}
