// Stand-in for an HTTP client builder (OkHttpClient.Builder; only the cache is set).
package app.http;

public class ClientBuilder {
    public DiskCache cache;
}
