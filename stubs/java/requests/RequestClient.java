// Stands in for the consent SDK's REST request client: the request headers (the settings id it runs
// with), GET through the network connector, and the HTTP connector a request opens its connection
// with (app.consent.FetchCookieInfo, POST).
package requests;

import app.network.HttpConnector;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import logging.LogSink;

public class RequestClient {
    public final LogSink logger = new LogSink("Usercentrics");
    public final connection.NetworkConnector networkConnector;
    public final HttpConnector connector;
    public final config.ConfigLoader configLoader;

    public RequestClient(connection.NetworkConnector connector, config.ConfigLoader configLoader, dispatch.DispatcherProvider dispatcher) {
        this.networkConnector = connector;
        this.connector = new HttpConnector((int) connector.timeoutMillis);
        this.configLoader = configLoader;
    }

    /** The JSON request headers with the settings id, plus the given extra headers (a Map) when present. */
    public LinkedHashMap buildHeaders(Object extra) {
        LinkedHashMap headers = new LinkedHashMap();
        headers.put("Accept", "application/json");
        headers.put("X-Settings-Id", configLoader.load().identifier);
        if (extra instanceof Map) {
            headers.putAll((Map) extra);
        }
        return headers;
    }

    /** GET with the SDK's headers; an unreachable URL or an HTTP error throws IOException. */
    public String get(String url) throws IOException {
        return networkConnector.get(url, buildHeaders(null));
    }

    /** POSTs the JSON body and returns the answer's body; an unreachable URL or an HTTP error throws IOException. */
    public String post(String url, String body) throws IOException {
        HttpURLConnection connection = connector.open(url, buildHeaders(Collections.singletonMap("Content-Type", "application/json")));
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return HttpConnector.readResponse(connection).body;
    }
}
