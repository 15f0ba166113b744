/*
 * Checks how a TaskImpl runs its listeners and continuations on completion. The complete listener
 * runs first, then the one matching success, failure or cancellation, and listeners added after
 * completion run at once. continueWith maps a result or turns a thrown exception into a failed
 * task. The task from continueWithTask follows the task its continuation returns, not the first
 * task.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import executors.DirectExecutor;

/** The listener entries of a task run the complete, success, failure and cancel listeners and the continuations. */
public class TaskDispatcherTest {

    /**
     * Registers all four listener kinds in a fixed order on DirectExecutor and returns the list
     * they append to, so the order of entries is the order in which they ran.
     */
    private static List<String> listen(TaskImpl task) {
        List<String> heard = new ArrayList<>();
        task.addOnCompleteListener(DirectExecutor.INSTANCE, t -> heard.add("complete"));
        task.addOnSuccessListener(DirectExecutor.INSTANCE, r -> heard.add("success " + r));
        task.addOnFailureListener(DirectExecutor.INSTANCE, e -> heard.add("failure " + e.getMessage()));
        task.addOnCanceledListener(() -> heard.add("canceled"));
        return heard;
    }

    @Test
    public void listenersHearTheOutcome() {
        TaskImpl done = new TaskImpl();
        TaskImpl failed = new TaskImpl();
        TaskImpl canceled = new TaskImpl();
        List<String> doneHeard = listen(done);
        List<String> failedHeard = listen(failed);
        List<String> canceledHeard = listen(canceled);

        done.setResult("ok");
        failed.setException(new IOException("offline"));
        canceled.setCanceled();

        // "complete" always precedes the outcome-specific entry, for each of the three outcomes.
        assertEquals(List.of("complete", "success ok"), doneHeard);
        assertEquals(List.of("complete", "failure offline"), failedHeard);
        assertEquals(List.of("complete", "canceled"), canceledHeard);
        // listeners added to a completed task run at once
        assertEquals(List.of("complete", "success ok"), listen(done));
    }

    @Test
    public void continuationsCarryTheOutcomeOn() throws Exception {
        TaskImpl first = new TaskImpl();
        // Appends "!" to the first task's result; on DirectExecutor the mapping runs inline when
        // first completes.
        TaskImpl mapped = first.continueWith(DirectExecutor.INSTANCE, t -> t.getResult() + "!");
        TaskImpl broken = first.continueWith(DirectExecutor.INSTANCE, t -> {
            throw new IllegalStateException("bad");
        });
        TaskImpl inner = new TaskImpl();
        // A real single-thread pool runs this continuation off the test thread, so the pool is
        // shut down and awaited before any check.
        ExecutorService pool = Executors.newSingleThreadExecutor();
        TaskImpl chained = first.continueWithTask(pool, t -> inner);

        first.setResult("done");
        pool.shutdown();
        pool.awaitTermination(5, TimeUnit.SECONDS);

        assertEquals("done!", mapped.getResult());
        assertEquals("bad", broken.getException().getMessage());
        // the chained task follows the task its continuation returned
        assertFalse(chained.isComplete());
        // Only now does chained complete, carrying the inner task's exception.
        inner.setException(new IOException("inner failed"));
        assertEquals("inner failed", chained.getException().getMessage());
    }
}
