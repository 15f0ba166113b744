/*
 * Counts the outcomes of a fixed number of tasks and completes one result task once successes,
 * failures and cancellations together reach that number. Each listener method bumps its count
 * under a shared lock and then calls checkComplete. A failure takes precedence over a
 * cancellation, and a cancellation over success.
 */
package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.ExecutionException;

public final class AllTasksCounter implements OnSuccessListener, OnFailureListener, CancelListener {

    /**
     * Number of reports expected before the result task is completed.
     */
    public final int totalCount;
    public final TaskImpl resultSource;
    public final Object lock;
    public int successCount;
    public int failureCount;
    public int cancelCount;
    public Exception exception;
    public boolean cancelled;

    public AllTasksCounter(int taskCount, TaskImpl completionSource) {
        this.lock = new Object();
        this.totalCount = taskCount;
        this.resultSource = completionSource;
    }

    /**
     * Takes no lock itself; every caller here already holds lock, so the counts and the completion
     * decision stay consistent.
     */
    public final void checkComplete() {
        int completed = this.successCount + this.failureCount + this.cancelCount;
        int total = this.totalCount;

        if (completed == total) {
            if (this.exception != null) {
                // The first recorded exception becomes the cause. For example, 2 failures out
                // of 5 tasks gives "2 out of 5 underlying tasks failed".
                Exception x = new ExecutionException(failureCount + " out of " + total + " underlying tasks failed", this.exception);
                this.resultSource.setException(x);
            } else if (this.cancelled) {
                this.resultSource.setCanceled();
            } else {
                // Every task succeeded, so the result completes with null as its value.
                this.resultSource.setResult(null);
            }
        }
    }

    @Override
    public final void onCanceled() {
        Object obj = this.lock;
        synchronized (obj) {
            this.cancelCount++;
            this.cancelled = true;
            this.checkComplete();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        Object obj = this.lock;
        synchronized (obj) {
            this.failureCount++;
            // Later failures only count; the first exception is kept.
            if (this.exception == null) this.exception = exception;
            this.checkComplete();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        Object obj = this.lock;
        synchronized (obj) {
            this.successCount++;
            this.checkComplete();
        }
    }
}
