// Stands in for the consent SDK's suspending task: execute runs it with the caller's frame and
// returns its result, or COROUTINE_SUSPENDED while it waits.
package coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import tasks.TaskException;

public interface SuspendTask {
    Object execute(Object argument, ContinuationImpl continuation) throws TaskException;
}
