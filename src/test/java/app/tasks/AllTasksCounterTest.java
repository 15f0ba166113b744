/*
 * Wires one AllTasksCounter as the success, failure and cancel listener of every input task, as
 * whenAll does, and checks when and how the combined task completes. Listeners run on
 * DirectExecutor, so each setResult, setException or setCanceled updates the counter before the
 * next line runs.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

import executors.DirectExecutor;

/** The counter completes its task once all tasks have; a failure beats a cancellation, which beats success. */
public class AllTasksCounterTest {

    /** Registers one counter on every task, as whenAll does. */
    private static TaskImpl whenAll(TaskImpl... tasks) {
        TaskImpl all = new TaskImpl();
        // The count is the number of inputs; each task reports its one outcome, so the combined
        // task completes on the last of them.
        AllTasksCounter counter = new AllTasksCounter(tasks.length, all);
        for (TaskImpl task : tasks) {
            task.addOnSuccessListener(DirectExecutor.INSTANCE, counter);
            task.addOnFailureListener(DirectExecutor.INSTANCE, counter);
            task.addOnCanceledListener(counter);
        }
        return all;
    }

    @Test
    public void completesWhenAllTasksHave() {
        TaskImpl one = new TaskImpl();
        TaskImpl two = new TaskImpl();
        TaskImpl all = whenAll(one, two);

        one.setResult(1);
        // One of two done: the combined task must still be open.
        assertFalse(all.isComplete());
        two.setResult(2);
        assertTrue(all.isSuccessful());
    }

    @Test
    public void theFirstFailureBeatsACancellation() {
        TaskImpl failed = new TaskImpl();
        TaskImpl canceled = new TaskImpl();
        TaskImpl done = new TaskImpl();
        TaskImpl all = whenAll(failed, canceled, done);

        // Two failures and one cancellation out of three: the message counts the failures against
        // all three, and the cause is the first failure recorded.
        failed.setException(new IOException("disk full"));
        canceled.setCanceled();
        done.setException(new IOException("late"));

        ExecutionException error = (ExecutionException) all.getException();
        assertEquals("2 out of 3 underlying tasks failed", error.getMessage());
        assertEquals("disk full", error.getCause().getMessage());
    }

    @Test
    public void aCancellationBeatsSuccess() {
        TaskImpl canceled = new TaskImpl();
        TaskImpl done = new TaskImpl();
        TaskImpl all = whenAll(canceled, done);

        // Success is reported before the cancellation here, so the outcome does not depend on
        // order.
        done.setResult(null);
        canceled.setCanceled();

        assertTrue(all.b());
    }
}
