// Stands in for kotlinx-coroutines' JobCancellationException: a cancellation that names its job.
package jobs;

import java.util.concurrent.CancellationException;

public final class JobCancelledException extends CancellationException {
    public final JobState job;

    public JobCancelledException(String message, Throwable cause, JobState job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }
}
