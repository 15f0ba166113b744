// Stand-in for an HTTP client (OkHttpClient) built from its builder.
package app.http;

public class Client {
    /**
     * Ignores builder, unlike OkHttpClient, which takes its settings from it.
     */
    public Client(ClientBuilder builder) {
    }
}
