/*
 * Turns a finished task into a value; passed to TaskDispatcher's four-argument constructor.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation {
    Object apply(Task task);
}
