// Stands in for the consent SDK's logger: writes to the Android log.
package logging;

import android.util.Log;

public class LogSink {
    public final String tag;

    public LogSink(String tag) {
        this.tag = tag;
    }

    public void warn(String message, Throwable cause) {
        Log.w(tag, message, cause);
    }

    public void debug(String message, Throwable cause) {
        Log.d(tag, message, cause);
    }

    public void error(String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
