// Stands in for kotlinx-coroutines' internal JobSupport: wraps a public Job and cancels it with a
// given cause.
package jobs;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class JobState {
    public final Job job;

    public JobState(Job job) {
        this.job = job;
    }

    public String cancellationMessage() {
        return "Job was cancelled";
    }

    public void cancelWith(Throwable cause) {
        job.cancel(cause instanceof CancellationException ? (CancellationException) cause : new CancellationException(cause.getMessage()));
    }
}
