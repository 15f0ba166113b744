// Stands in for the consent SDK's logger; it writes to android.util.Log.
package logging;

import android.util.Log;

public class Logger {
    public static final String TAG = "ConsentSDK";

    public void error(final String message, final Throwable cause) {
        Log.e(TAG, message, cause);
    }

    /** A debug message (the service graph's logger writes it when its level is DEBUG). */
    public void log(final String message, final Throwable cause) {
        Log.d(TAG, message, cause);
    }
}
