// Stands in for the gms tasks internal listener queue (play-services-tasks' zzr): entries wait
// until the task completes, then each is handed the task once, outside the lock.
package app.tasks;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final Object lock = new Object();
    private final ArrayDeque<TaskDispatcher> queue = new ArrayDeque<>();
    private boolean flushing;

    public void add(TaskDispatcher entry) {
        synchronized (lock) {
            queue.add(entry);
        }
    }

    public void notifyComplete(TaskImpl task) {
        synchronized (lock) {
            if (flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            TaskDispatcher entry;
            synchronized (lock) {
                entry = queue.poll();
                if (entry == null) {
                    flushing = false;
                    return;
                }
            }
            entry.onComplete(task);
        }
    }
}
