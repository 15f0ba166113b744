// Stand-in for the performance-monitoring SDK's span (renamed into the invented package "tracing"):
// a named, timed operation. Ending it records the end time once and hands it to its processor.
package tracing;

public final class Span {
    public final Attributes attributes = new Attributes();
    private final SpanProcessor processor;
    /** End time in elapsed-realtime nanoseconds; -1 while the span is open. */
    public volatile long endTime = -1L;

    public Span(String name, int kind, int category, long startTime, Object parentContext, boolean firstClass,
                boolean network, boolean makeContext, SpanProcessor processor) {
        this.processor = processor;
    }

    /** Ends the span at the given time; a span that has already ended stays as it was. */
    public void end(long endTimeNanos) {
        synchronized (this) {
            if (endTime != -1L) {
                return;
            }
            endTime = endTimeNanos;
        }
        if (processor != null) {
            processor.onEnd(this);
        }
    }
}
