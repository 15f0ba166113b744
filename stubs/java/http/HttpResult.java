// Stands in for the consent SDK's HTTP result: status code, headers and body text.
package http;

import java.util.Map;

public final class HttpResult {
    public final int statusCode;
    public final Map<String, String> headers;
    public final String body;

    public HttpResult(int statusCode, Map<String, String> headers, String body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }
}
