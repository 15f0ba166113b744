// Stands in for the ads SDK's client log; it writes to android.util.Log.
package app.signal.collector;

import android.util.Log;

public final class AdLog {
    public static final String TAG = "Ads";

    private AdLog() {
    }

    public static void error(final String message, final Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void debug(final String message) {
        Log.d(TAG, message);
    }
}
