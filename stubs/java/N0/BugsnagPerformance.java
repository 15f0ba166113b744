// Stands in for the performance monitor's facade: start(Context) starts it, and the instance's
// appStartTracker is its app-start tracker. The start measures the app start from the Application
// class load and logs it; nothing is sent anywhere.
package N0;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

public final class BugsnagPerformance {
    public static final String TAG = "BugsnagPerformance";

    public static final Object lock = new Object();
    public static final BugsnagPerformance instance = new BugsnagPerformance();

    /** The app-start tracker. */
    public final O0.AppStartTracker appStartTracker = new O0.AppStartTracker();
    /** Elapsed-realtime nanos at the start; 0 until started. */
    public long startedNanos;

    /** Starts the monitor once; a repeat call is only logged. */
    public static void start(final Context context) {
        synchronized (lock) {
            if (instance.startedNanos != 0) {
                Log.w(TAG, "BugsnagPerformance.start has already been called");
                return;
            }
            instance.startedNanos = SystemClock.elapsedRealtimeNanos();
            final long loaded = instance.appStartTracker.classLoadedNanos;
            if (loaded != 0) {
                Log.i(TAG, "AppStart: Application class loaded to start " + (instance.startedNanos - loaded) / 1000000 + " ms");
            }
        }
    }
}
