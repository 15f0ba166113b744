// Stands in for the consent SDK's remote data service (consents and settings from its API): a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package remotedata;

public class RemoteDataService {
    public final repositories.ApiRepository repository;
    public final preferences.PreferencesManager deviceStorage;
    public final logging.Logger logger;

    public RemoteDataService(repositories.ApiRepository repository, preferences.PreferencesManager deviceStorage, logging.Logger logger) {
        this.repository = repository;
        this.deviceStorage = deviceStorage;
        this.logger = logger;
    }
}
