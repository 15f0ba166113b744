// Stand-in for an HTTP client (OkHttpClient) built from its builder.
package app.http;

public class Client {
    public final DiskCache cache;

    public Client(ClientBuilder builder) {
        this.cache = builder.cache;
    }
}
