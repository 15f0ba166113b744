// Stand-in for okhttp3.Response (status code, headers, cache control) and the consent SDK's HTTP response (body).
package http;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpResponse {
    public int code;
    public Map<String, String> headers = new LinkedHashMap<>();
    // Consent SDK role (app.network.HttpConnector.readResponse): the response body as text.
    public String body;
    private CachePolicy cacheControl;

    public HttpResponse(int code, Map<String, String> headers) {
        this.code = code;
        if (headers != null) {
            this.headers = headers;
        }
    }

    // Header names are compared without case; null when absent.
    public String header(String name) {
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    public CachePolicy cacheControl() {
        if (cacheControl == null) {
            cacheControl = CachePolicy.parse(headers);
        }
        return cacheControl;
    }
}
