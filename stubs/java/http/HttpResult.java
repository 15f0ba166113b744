// Stands in for the consent SDK's HTTP result: its body text.
package http;

import java.util.Map;

public final class HttpResult {
    public final String body;

    public HttpResult(int statusCode, Map<String, String> headers, String body) {
        this.body = body;
    }
}
