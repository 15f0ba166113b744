// Stands in for the consent SDK's API repository over one endpoint: a node of the SDK's service graph (app.consent3.DependencyFactory).
package repositories;

public class ApiRepository {
    public ApiRepository(Object endpoint, json.JsonParser jsonParser, logging.Logger logger, caching.CacheManager cacheManager, app.consent3.RuntimeConfig runtimeConfig) {
    }

    public ApiRepository(Object endpoint, json.JsonParser jsonParser, logging.Logger logger, caching.CacheManager cacheManager, app.consent3.RuntimeConfig runtimeConfig, char marker) {
    }
}
