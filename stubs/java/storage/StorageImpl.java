// Stands in for the consent SDK's storage over its two API repositories: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package storage;

public class StorageImpl {
    public final repositories.ApiRepository endpointRepository;
    public final repositories.ApiRepository remoteRepository;

    public StorageImpl(repositories.ApiRepository endpointRepository, repositories.ApiRepository remoteRepository) {
        this.endpointRepository = endpointRepository;
        this.remoteRepository = remoteRepository;
    }
}
