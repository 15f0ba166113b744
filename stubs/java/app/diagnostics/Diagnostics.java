// Stand-in for the crash reporter's internal logger holder (warnings go to android.util.Log).
package app.diagnostics;

import android.util.Log;

public final class Diagnostics {
    public static final Logger logger = new Logger();

    private Diagnostics() {
    }

    public static final class Logger {
        public void warn(String message, Throwable t) {
            Log.w("Bugsnag", message, t);
        }
    }
}
