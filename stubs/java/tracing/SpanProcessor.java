// Stand-in for the performance-monitoring SDK's span processor (renamed into the invented package
// "tracing"): receives each span once it has ended.
package tracing;

public interface SpanProcessor {
    void onEnd(Span span);
}
