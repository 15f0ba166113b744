// Stands in for the crash reporter's Session; its id is what the
// exit-info plugin stores as the process state summary.
package com.bugsnag.android;

public final class Session {
    public final String id;
    public final java.util.Date startedAt = new java.util.Date();
    /** The handled errors reported in the session. */
    public int handled;

    public Session(final String id) {
        this.id = id;
    }
}
