// Stands in for the gms tasks internal runnables that a queued listener entry posts on its
// executor: 21 continuation returning a task, 22 continuation returning a value, 23 complete,
// 24 failure, 25 success listener.
package callbacks;

import app.tasks.TaskContinuation;
import app.tasks.TaskDispatcher;
import app.tasks.TaskImpl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import executors.DirectExecutor;

public final class TaskRunnable implements Runnable {
    public final TaskDispatcher entry;
    public final int kind;
    public final Task task;

    public TaskRunnable(TaskDispatcher entry, int kind, Task task) {
        this.entry = entry;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        switch (kind) {
            case 21: {
                TaskImpl next = (TaskImpl) entry.listener;
                Object returned;
                // Any exception from the continuation fails the next task as it is, whereas Play
                // services' own runnable first unwraps a RuntimeExecutionException to its cause
                // when that cause is an Exception.
                try {
                    returned = ((TaskContinuation) entry.lock).apply(task);
                } catch (Exception e) {
                    next.setException(e);
                    return;
                }
                if (returned == null) {
                    next.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                TaskImpl inner = (TaskImpl) returned;
                inner.addOnSuccessListener(DirectExecutor.INSTANCE, entry);
                inner.addOnFailureListener(DirectExecutor.INSTANCE, entry);
                inner.addOnCanceledListener(entry);
                return;
            }
            case 22: {
                TaskImpl next = (TaskImpl) entry.listener;
                Object value;
                try {
                    value = ((TaskContinuation) entry.lock).apply(task);
                } catch (Exception e) {
                    next.setException(e);
                    return;
                }
                next.setResult(value);
                return;
            }
            case 23:
                ((OnCompleteListener) entry.listener).onComplete(task);
                return;
            case 24:
                ((OnFailureListener) entry.listener).onFailure(task.getException());
                return;
            default:
                ((OnSuccessListener) entry.listener).onSuccess(task.getResult());
        }
    }
}
