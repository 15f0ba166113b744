// Stands in for the consent SDK's session timer: the task to run and the time counted so far.
package scheduling;

import attributes.PendingTask;

public final class SessionTimer {
    public PendingTask pendingTask;
    public long elapsed;
}
