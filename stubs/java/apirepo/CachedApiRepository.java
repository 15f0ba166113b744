// Stands in for the consent SDK's cached API repository: a node of the SDK's service graph (app.consent3.DependencyFactory),
// built from the nodes it is given.
package apirepo;

public class CachedApiRepository {
    public CachedApiRepository(Object endpoint, json.JsonParser jsonParser, logging.Logger logger, caching.CacheManager cacheManager, app.consent3.RuntimeConfig runtimeConfig) {
    }
}
