// Stands in for the consent SDK's cache manager (over its file storage): a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package caching;

public class CacheManager {
    public final files.FileStorage fileStorage;
    public final dispatch.DispatcherProvider dispatcher;

    public CacheManager(files.FileStorage fileStorage, dispatch.DispatcherProvider dispatcher) {
        this.fileStorage = fileStorage;
        this.dispatcher = dispatcher;
    }
}
