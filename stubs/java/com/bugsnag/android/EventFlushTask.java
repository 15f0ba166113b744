// Stands in for a bugsnag task: flush() runs the pending flush of stored events.
package com.bugsnag.android;

public final class EventFlushTask {
    public final Runnable pendingFlush;

    public EventFlushTask(Runnable pendingFlush) {
        this.pendingFlush = pendingFlush;
    }

    public void flush() {
        pendingFlush.run();
    }
}
