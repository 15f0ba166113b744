/*
 * Producer side of a TaskImpl that finishes it once, with either a result or an exception. Each
 * setter marks completion under the task's lock and returns quietly if the task is already done,
 * so the first call wins. Listeners are then notified through the task's dispatcher, outside the
 * lock.
 */
package app.tasks;

import checks.Checks;

public final class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    public final void setException(Exception exception) {
        TaskImpl internal = this.task;
        Checks.checkNotNull(exception, "Exception must not be null");
        Object obj = internal.lock;
        synchronized (obj) {
            if (internal.completed) {
                return;
            }
            internal.completed = true;
            internal.exception = exception;
        }
        internal.dispatcher.notifyComplete(internal);
    }

    public final void setResult(Object result) {
        TaskImpl internal = this.task;
        Object obj = internal.lock;
        synchronized (obj) {
            if (internal.completed) {
                return;
            }
            internal.completed = true;
            internal.result = result;
        }
        internal.dispatcher.notifyComplete(internal);
    }
}
