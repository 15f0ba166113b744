// Stands in for the gms tasks internal Task implementation (play-services-tasks' zzw): holds the
// state under lock, completes once, and hands completion to the queued listeners.
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import executors.DirectExecutor;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskImpl extends Task<Object> {
    public final Object lock = new Object();
    public final ListenerQueue dispatcher = new ListenerQueue();
    public boolean completed;
    public boolean canceled;
    public Object result;
    public Exception exception;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return completed && !canceled && exception == null;
        }
    }

    @Override
    public boolean b() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!completed) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                // Wraps the failure in a plain RuntimeException, while the public Task.getResult
                // throws RuntimeExecutionException here, so a catch of that type misses this.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(Object value) {
        synchronized (lock) {
            if (completed) {
                // A second completion throws a plain IllegalStateException; the library throws
                // DuplicateTaskCompletionException, a subclass of it.
                throw new IllegalStateException("Task is already complete");
            }
            completed = true;
            result = value;
        }
        dispatcher.notifyComplete(this);
    }

    public void setException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (completed) {
                throw new IllegalStateException("Task is already complete");
            }
            completed = true;
            exception = e;
        }
        dispatcher.notifyComplete(this);
    }

    // Returns false when the task had already completed.
    public boolean setCanceled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            canceled = true;
        }
        dispatcher.notifyComplete(this);
        return true;
    }

    public TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        return enqueue(new TaskDispatcher(executor, listener));
    }

    public TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return enqueue(new TaskDispatcher(executor, listener));
    }

    public TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener) {
        return enqueue(new TaskDispatcher(executor, listener));
    }

    public TaskImpl addOnCanceledListener(CancelListener listener) {
        // Runs through DirectExecutor.INSTANCE, while the public Task.addOnCanceledListener
        // without an executor calls the listener on the main thread.
        return enqueue(new TaskDispatcher(DirectExecutor.INSTANCE, listener));
    }

    // The continuation's return value becomes the result of the returned task.
    public TaskImpl continueWith(Executor executor, TaskContinuation continuation) {
        TaskImpl next = new TaskImpl();
        enqueue(new TaskDispatcher(executor, continuation, next, 1));
        return next;
    }

    // The continuation returns a task whose outcome becomes that of the returned task.
    public TaskImpl continueWithTask(ExecutorService executor, TaskContinuation continuation) {
        TaskImpl next = new TaskImpl();
        enqueue(new TaskDispatcher(executor, continuation, next, 0));
        return next;
    }

    private TaskImpl enqueue(TaskDispatcher entry) {
        dispatcher.add(entry);
        synchronized (lock) {
            if (!completed) {
                return this;
            }
        }
        dispatcher.notifyComplete(this);
        return this;
    }
}
