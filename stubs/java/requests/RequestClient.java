// Stands in for the consent SDK's REST request client.
package requests;

import logging.LogSink;

public class RequestClient {
    public final LogSink logger = new LogSink("Usercentrics");
    public final connection.NetworkConnector connector;
    public final config.ConfigLoader configLoader;

    public RequestClient(connection.NetworkConnector connector, config.ConfigLoader configLoader, dispatch.DispatcherProvider dispatcher) {
        this.connector = connector;
        this.configLoader = configLoader;
    }

    /** GET with the SDK's headers (the settings id it runs with). */
    public String get(String url) throws java.io.IOException {
        java.util.Map<String, String> headers = new java.util.LinkedHashMap<>();
        headers.put("Accept", "application/json");
        headers.put("X-Settings-Id", configLoader.load().identifier);
        return connector.get(url, headers);
    }
}
