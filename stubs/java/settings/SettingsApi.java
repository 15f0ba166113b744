// Stands in for the consent SDK's settings API: GETs the latest CMP settings JSON of the
// configured settings id.
package settings;

import java.io.IOException;

public class SettingsApi {
    public final requests.RequestClient requestClient;
    public final network.UrlResolver urlResolver;
    public final config.ConfigLoader configLoader;

    public SettingsApi(requests.RequestClient requestClient, network.UrlResolver urlResolver, json.JsonParser jsonParser, config.ConfigLoader configLoader) {
        this.requestClient = requestClient;
        this.urlResolver = urlResolver;
        this.configLoader = configLoader;
    }

    public String fetchSettings() throws IOException {
        return requestClient.get(urlResolver.settingsUrl(configLoader.load().identifier));
    }
}
