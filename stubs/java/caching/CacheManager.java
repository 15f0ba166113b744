// Stands in for the consent SDK's cache manager (over its file storage): a node of the SDK's service graph (app.consent3.DependencyFactory),
// built from the nodes it is given.
package caching;

public class CacheManager {
    public CacheManager(files.FileStorage fileStorage, dispatch.DispatcherProvider dispatcher) {
    }
}
