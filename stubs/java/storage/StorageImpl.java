// Stands in for the consent SDK's storage over its two API repositories: a node of the SDK's service graph (app.consent3.DependencyFactory).
package storage;

public class StorageImpl {
    public StorageImpl(repositories.ApiRepository endpointRepository, repositories.ApiRepository remoteRepository) {
    }
}
