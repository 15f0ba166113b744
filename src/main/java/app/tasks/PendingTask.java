// A call that waits for its task; DispatchHelper.onComplete drops it from the pending map once the task completes.
package app.tasks;

/**
 * The call is fixed at construction and kept as a plain Object, so a call of any type can wait
 * here.
 */
public class PendingTask {
    public final Object call;

    public PendingTask(Object call) {
        this.call = call;
    }
}
