// Stands in for the consent SDK's HTTP request client: the default request headers and the
// connector requests go through.
package http;

import app.network.HttpConnector;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestClient {
    public final HttpConnector connector;

    public RequestClient(HttpConnector connector) {
        this.connector = connector;
    }

    /** The JSON request headers, plus the given extra headers (a Map) when present. */
    public LinkedHashMap buildHeaders(Object extra) {
        LinkedHashMap headers = new LinkedHashMap();
        headers.put("Accept", "application/json");
        if (extra instanceof Map) {
            headers.putAll((Map) extra);
        }
        return headers;
    }
}
