// Stands in for a bugsnag task (obfuscated o0_2): a() runs the pending flush of stored events.
package com.bugsnag.android;

public final class o0_2 {
    public final Runnable flush;

    public o0_2(Runnable flush) {
        this.flush = flush;
    }

    public void a() {
        flush.run();
    }
}
