// Stands in for the crash reporter's Session (obfuscated name D0_2); c is its id, which the
// exit-info plugin stores as the process state summary.
package com.bugsnag.android;

public final class D0_2 {
    public final String c;
    public final java.util.Date startedAt = new java.util.Date();
    /** The handled errors reported in the session. */
    public int handled;

    public D0_2(final String id) {
        this.c = id;
    }
}
