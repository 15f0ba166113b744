// Stands in for the crash reporter's background task service: one worker
// thread that runs its disk writes in order, off the caller's thread.
package K0;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class BackgroundTaskService {
    private final ExecutorService io = Executors.newSingleThreadExecutor(runnable -> {
        final Thread thread = new Thread(runnable, "Bugsnag IO thread");
        thread.setDaemon(true);
        return thread;
    });

    /** Queues a task; the future tells when it has run. */
    public Future<?> submitTask(final Runnable task) {
        return io.submit(task);
    }
}
