// Stands in for the consent SDK's cached API repository: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package apirepo;

public class CachedApiRepository {
    public final Object endpoint;
    public final json.JsonParser jsonParser;
    public final logging.Logger logger;
    public final caching.CacheManager cacheManager;
    public final app.consent3.RuntimeConfig runtimeConfig;

    public CachedApiRepository(Object endpoint, json.JsonParser jsonParser, logging.Logger logger, caching.CacheManager cacheManager, app.consent3.RuntimeConfig runtimeConfig) {
        this.endpoint = endpoint;
        this.jsonParser = jsonParser;
        this.logger = logger;
        this.cacheManager = cacheManager;
        this.runtimeConfig = runtimeConfig;
    }
}
