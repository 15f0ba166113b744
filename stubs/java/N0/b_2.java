// Stands in for the performance monitor's facade (obfuscated name N0.b_2): a is its lock, b its
// instance whose d is the app-start tracker, and a(Context) its start. The start measures the
// app start from the Application class load and logs it; nothing is sent anywhere.
package N0;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

public final class b_2 {
    public static final String TAG = "BugsnagPerformance";

    public static final Object a = new Object();
    public static final b_2 b = new b_2();

    /** The app-start tracker. */
    public final O0.b_2 d = new O0.b_2();
    /** Elapsed-realtime nanos at the start; 0 until started. */
    public long startedNanos;

    /** Starts the monitor once; a repeat call is only logged. */
    public static void a(final Context context) {
        synchronized (a) {
            if (b.startedNanos != 0) {
                Log.w(TAG, "BugsnagPerformance.start has already been called");
                return;
            }
            b.startedNanos = SystemClock.elapsedRealtimeNanos();
            final long loaded = b.d.classLoadedNanos;
            if (loaded != 0) {
                Log.i(TAG, "AppStart: Application class loaded to start " + (b.startedNanos - loaded) / 1000000 + " ms");
            }
        }
    }
}
