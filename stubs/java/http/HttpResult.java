// Stands in for the consent SDK's HTTP result: its body text.
package http;

public final class HttpResult {
    public final String body;

    public HttpResult(String body) {
        this.body = body;
    }
}
