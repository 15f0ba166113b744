// Stands in for kotlinx-coroutines' JobCancellationException: the cancellation of a job.
package jobs;

import java.util.concurrent.CancellationException;

public final class JobCancelledException extends CancellationException {
    /**
     * The job argument is dropped here, while kotlinx-coroutines keeps it on the exception.
     */
    public JobCancelledException(String message, Throwable cause, JobState job) {
        super(message);
        if (cause != null) {
            initCause(cause);
        }
    }
}
