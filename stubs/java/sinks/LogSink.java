// Stands in for the consent SDK's log output: android.util.Log under the SDK's tag.
package sinks;

import android.util.Log;

public class LogSink {
    public static final String TAG = "Usercentrics";

    public void write(int priority, String message, Throwable cause) {
        Log.println(priority, TAG, cause == null ? message : message + "\n" + Log.getStackTraceString(cause));
    }
}
