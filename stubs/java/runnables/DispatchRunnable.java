// Stands in for the gms tasks internal runnable that tells a queued entry's cancel listener that
// the task was canceled (kind 24).
package runnables;

import app.tasks.CancelListener;
import app.tasks.TaskDispatcher;

public final class DispatchRunnable implements Runnable {
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.target = target;
    }

    /**
     * The listener is called with no lock and no check that it is still set, whereas gms tasks
     * does both.
     */
    @Override
    public void run() {
        ((CancelListener) ((TaskDispatcher) target).listener).onCanceled();
    }
}
