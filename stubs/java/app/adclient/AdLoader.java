// Stand-in for the ads SDK's ad loader (loads an ad for a source; a plain stand-in that fails every load, as no ad network is reachable).
package app.adclient;

import android.os.Bundle;

import java.util.concurrent.CompletableFuture;

public class AdLoader {
    public final Object source;

    public AdLoader(Object source) {
        this.source = source;
    }

    // The result future fails: this host has no ad network.
    public LoadResult loadAd(Object source, Object request, String format, Object adUnit, Object size, int flags, Object listener, Bundle extras, Object options) {
        CompletableFuture<Object> future = new CompletableFuture<>();
        future.completeExceptionally(new IllegalStateException("No ad network available for " + format));
        return new LoadResult(future);
    }

    public static final class LoadResult {
        public final PendingResult result;

        LoadResult(CompletableFuture<Object> future) {
            this.result = new PendingResult(future);
        }
    }

    // Blocks until the load ends; a failed load is thrown unchecked.
    public static final class PendingResult {
        private final CompletableFuture<Object> future;

        PendingResult(CompletableFuture<Object> future) {
            this.future = future;
        }

        public Object get() {
            return future.join();
        }
    }
}
