// Stands in for the consent SDK's suspending task: execute runs it with the caller's frame and
// returns its result, or COROUTINE_SUSPENDED while it waits.
package coroutine;

import continuations.ContinuationBase;

import tasks.TaskException;

public interface SuspendTask {
    Object execute(Object argument, ContinuationBase continuation) throws TaskException;
}
