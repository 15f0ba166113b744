// Stands in for the consent SDK's network connector: HTTP GET with the configured timeout.
package connection;

import app.network.CallbackLambda;
import app.network.HttpConnector;
import app.network.HttpResponseFetcher;

import dispatch.Dispatcher;
import dispatch.DispatcherProvider;

import http.HttpResult;
import http.ResponseCallback;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

public class NetworkConnector {
    public final long timeoutMillis;
    private final Dispatcher fetcher = new Dispatcher(7);

    public NetworkConnector(long timeoutMillis, DispatcherProvider dispatcher) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * The body of a successful GET: HttpConnector opens the connection, app.network.HttpResponseFetcher
     * reads it on the SDK dispatcher and hands the result to the callback (a failure through
     * CallbackLambda 0); an unreachable URL or an HTTP error throws IOException.
     */
    public String get(String url, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = new HttpConnector((int) timeoutMillis).open(url, headers);
        CompletableFuture<HttpResult> response = new CompletableFuture<>();
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void deliver(HttpResult result) {
                response.complete(result);
            }

            @Override
            public void deliver(Throwable error) {
                response.completeExceptionally(error);
            }
        };
        fetcher.execute(new HttpResponseFetcher(callback, null, connection, null)).onFailure(new CallbackLambda(0, callback));
        try {
            return response.join().body;
        } catch (CompletionException e) {
            throw e.getCause() instanceof UncheckedIOException ? ((UncheckedIOException) e.getCause()).getCause() : new IOException(e.getCause());
        }
    }
}
