/*
 * Checks that a TaskCompletionSource settles its task once: the first setResult or setException
 * wins, and later calls change neither the task nor what the listeners hear.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import executors.DirectExecutor;

/** A completion source completes or fails its task once; later outcomes are dropped. */
public class TaskCompletionSourceTest {
    private final TaskCompletionSource source = new TaskCompletionSource();
    private final List<Object> heard = new ArrayList<>();

    {
        // The instance initializer runs for each test's fresh instance, attaching listeners that
        // record every outcome; DirectExecutor runs them inline during the set call.
        source.task.addOnSuccessListener(DirectExecutor.INSTANCE, heard::add);
        source.task.addOnFailureListener(DirectExecutor.INSTANCE, heard::add);
        source.task.addOnCanceledListener(() -> heard.add("canceled"));
    }

    @Test
    public void theFirstResultWins() {
        source.setResult("first");
        source.setResult("second");
        source.setException(new IOException("late"));

        // Only one entry: later calls neither replace the result nor notify the listeners again.
        assertEquals(List.of("first"), heard);
        assertEquals("first", source.task.getResult());
    }

    @Test
    public void theFirstFailureWins() {
        IOException offline = new IOException("offline");
        source.setException(offline);
        source.setResult("late");
        source.setException(new IOException("later"));

        assertEquals(List.of(offline), heard);
        // assertSame: the task keeps the very exception object passed first.
        assertSame(offline, source.task.getException());
    }
}
