// Stands in for the performance monitor's app-start tracker: it notes when
// the Application class was loaded, the start of the app-start span.
package O0;

import android.os.SystemClock;

public final class AppStartTracker {
    /** Elapsed-realtime nanos at which the Application class was loaded; 0 until then. */
    public long classLoadedNanos;

    /** Application class loaded: records the time once. */
    public synchronized void onApplicationClassLoaded() {
        if (classLoadedNanos == 0) {
            classLoadedNanos = SystemClock.elapsedRealtimeNanos();
        }
    }
}
