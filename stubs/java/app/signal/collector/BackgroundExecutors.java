// Stands in for the ads SDK's background executor.
package app.signal.collector;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final Executor executor = Executors.newCachedThreadPool(runnable -> {
        final Thread thread = new Thread(runnable, "AdsBackground");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundExecutors() {
    }
}
