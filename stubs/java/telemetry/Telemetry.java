// Stand-in for the performance-monitoring SDK's runtime holder (renamed into the invented package
// "telemetry"): one runtime with the span factory. Ended spans are kept in memory (the SDK would
// batch and upload them; there is no backend here), the oldest dropped beyond MAX_ENDED.
package telemetry;

import com.google.android.gms.internal.ads.ld;

import java.util.ArrayDeque;

import tracing.Span;
import tracing.SpanProcessor;

public final class Telemetry implements SpanProcessor {
    public static final Telemetry runtime = new Telemetry();

    private static final int MAX_ENDED = 100;

    public final ld spanFactory = new ld(this);
    public final ArrayDeque<Span> ended = new ArrayDeque<>();

    @Override
    public void onEnd(Span span) {
        synchronized (ended) {
            if (ended.size() == MAX_ENDED) {
                ended.removeFirst();
            }
            ended.addLast(span);
        }
    }
}
