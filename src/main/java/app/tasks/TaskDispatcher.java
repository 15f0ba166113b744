/*
 * Adapts a task's completion to one listener type and its executor. The task calls onComplete,
 * which checks the task state its kind needs and confirms under lock that a listener is set. It
 * then hands this dispatcher, a numeric code and the task to a TaskRunnable on the executor. In
 * the four-argument form the fields change roles: the continuation sits in lock, and the TaskImpl
 * to finish sits in listener, which the three callbacks at the end complete.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import callbacks.TaskRunnable;
import executors.DirectExecutor;
import runnables.DispatchRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Forwards a task's completion to one wrapped listener. kind picks the path in onComplete: 2 for
 * cancel, 3 for complete, 4 for failure, 5 for success. Other values come only from the
 * four-argument constructor.
 */
public final class TaskDispatcher implements OnSuccessListener, OnFailureListener, CancelListener {
    public final int kind;
    public final Object lock;
    public final Executor executor;
    /**
     * Listener of the type that matches kind, or the TaskImpl in the four-argument form.
     */
    public final Object listener;

    public TaskDispatcher(DirectExecutor executor, CancelListener listener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskDispatcher(Executor executor, OnCompleteListener listener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskDispatcher(Executor executor, OnFailureListener listener) {
        this.kind = 4;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskDispatcher(Executor executor, OnSuccessListener listener) {
        this.kind = 5;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskDispatcher(Executor executor, TaskContinuation listener, TaskImpl taskImpl, int i) {
        this.kind = i;
        this.executor = executor;
        // Here lock holds the continuation, so the synchronized blocks on the kind 2 to 5 paths
        // lock on that object.
        this.lock = listener;
        this.listener = taskImpl;
    }

    private void dispatchCanceled(Task it) {
        if (it.b()) {
            // The null check runs under lock, but the callback runs after the lock is released.
            synchronized (this.lock) {
                if ((CancelListener) this.listener == null) return;
            }
            // The direct executor runs the callback on the calling thread
            new DispatchRunnable(24, this).run();
        }
    }

    private void dispatchComplete(Task it) {
        synchronized (this.lock) {
            // Completion listeners run for every outcome, with no check of task state first.
            if ((OnCompleteListener) this.listener == null) return;
        }
        this.executor.execute(new TaskRunnable(this, 23, it));
    }

    private void dispatchFailure(Task it) {
        // Failure listeners run only when the task is not successful and the same b() test used on
        // the cancel path is false.
        if (it.isSuccessful() || it.b()) return;
        synchronized (this.lock) {
            if ((OnFailureListener) this.listener == null) return;
        }
        this.executor.execute(new TaskRunnable(this, 24, it));
    }

    public final void onComplete(Task it) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.executor).execute(new TaskRunnable(this, 21, it));
                return;
            case 1:
                this.executor.execute(new TaskRunnable(this, 22, it));
                return;
            case 2:
                dispatchCanceled(it);
                return;
            case 3:
                dispatchComplete(it);
                return;
            case 4:
                dispatchFailure(it);
                return;
            // Handles kind 5 and also any kind outside 0 to 4 given to the four-argument
            // constructor; for example, kind 7 takes this success path.
            default:
                if (it.isSuccessful()) {
                    synchronized (this.lock) {
                        if ((OnSuccessListener) this.listener == null) return;
                    }
                    this.executor.execute(new TaskRunnable(this, 25, it));
                }
        }
    }

    /**
     * These three callbacks cast listener to TaskImpl, so they work only for the four-argument
     * form. Other forms throw ClassCastException here.
     */
    @Override
    public void onCanceled() {
        TaskImpl impl = (TaskImpl) this.listener;
        impl.setCanceled();
    }

    @Override
    public void onFailure(Exception e) {
        ((TaskImpl) this.listener).setException(e);
    }

    @Override
    public void onSuccess(Object obj) {
        ((TaskImpl) this.listener).setResult(obj);
    }
}
