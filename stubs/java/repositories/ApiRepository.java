// Stands in for the consent SDK's API repository over one endpoint: a node of the SDK's service graph (app.consent3.DependencyFactory),
// holding what it is built from.
package repositories;

public class ApiRepository {
    public final Object endpoint;
    public final json.JsonParser jsonParser;
    public final logging.Logger logger;
    public final caching.CacheManager cacheManager;
    public final app.consent3.RuntimeConfig runtimeConfig;
    public char marker;

    public ApiRepository(Object endpoint, json.JsonParser jsonParser, logging.Logger logger, caching.CacheManager cacheManager, app.consent3.RuntimeConfig runtimeConfig) {
        this.endpoint = endpoint;
        this.jsonParser = jsonParser;
        this.logger = logger;
        this.cacheManager = cacheManager;
        this.runtimeConfig = runtimeConfig;
    }

    public ApiRepository(Object endpoint, json.JsonParser jsonParser, logging.Logger logger, caching.CacheManager cacheManager, app.consent3.RuntimeConfig runtimeConfig, char marker) {
        this.endpoint = endpoint;
        this.jsonParser = jsonParser;
        this.logger = logger;
        this.cacheManager = cacheManager;
        this.runtimeConfig = runtimeConfig;
        this.marker = marker;
    }
}
