// Stands in for the consent SDK's coroutine dispatcher: runs work on its executor.
package threading;

import java.util.concurrent.Executor;

public class ThreadDispatcher {
    private final Executor executor;

    public ThreadDispatcher(Executor executor) {
        this.executor = executor;
    }

    public void execute(Runnable work) {
        executor.execute(work);
    }
}
