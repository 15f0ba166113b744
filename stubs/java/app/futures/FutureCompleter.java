// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer and its SafeFuture.
package app.futures;

/**
 * Has no set, setException or setCancelled, unlike androidx's Completer.
 */
public final class FutureCompleter {
    public Object tag;
    public SafeFuture future;
    public ResolvableFutureBase<Void> cancellationFuture = new ResolvableFutureBase<Void>() { };
    public boolean attemptedSetting;

    public FutureCompleter(final Object tag) {
        this.tag = tag;
        this.future = new SafeFuture();
    }

    /** The future handed to the caller; delegate holds its state. */
    public static final class SafeFuture {
        public final ResolvableFutureBase<Object> delegate = new ResolvableFutureBase<Object>() { };
    }
}
