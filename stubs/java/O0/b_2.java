// Stands in for the performance monitor's app-start tracker (obfuscated name O0.b_2): it notes when
// the Application class was loaded, the start of the app-start span.
package O0;

import android.os.SystemClock;

public final class b_2 {
    /** Elapsed-realtime nanos at which the Application class was loaded; 0 until then. */
    public long classLoadedNanos;

    /** Application class loaded: records the time once. */
    public synchronized void b() {
        if (classLoadedNanos == 0) {
            classLoadedNanos = SystemClock.elapsedRealtimeNanos();
        }
    }
}
