// Stand-in for the performance-monitoring SDK's span options (renamed into the invented package
// "telemetry"): start time, parent context and flags for a new span.
package telemetry;

import android.os.SystemClock;

public final class SpanOptions {
    /** No fixed start time (the span starts when it is created), no parent, not first class. */
    public static final SpanOptions DEFAULTS = new SpanOptions(-1L, null, false, true);

    private final long startTime;
    private final Object parentContext;
    private final boolean firstClass;
    private final boolean makeContext;

    public SpanOptions(long startTime, Object parentContext, boolean firstClass, boolean makeContext) {
        this.startTime = startTime;
        this.parentContext = parentContext;
        this.firstClass = firstClass;
        this.makeContext = makeContext;
    }

    /** The fixed start time in elapsed-realtime nanoseconds, or now when none was given. */
    public long startTime() {
        return startTime >= 0L ? startTime : SystemClock.elapsedRealtimeNanos();
    }

    public Object parentContext() {
        return parentContext;
    }

    public boolean isFirstClass() {
        return firstClass;
    }

    public boolean makeContext() {
        return makeContext;
    }
}
