// Stands in for the crash reporter's Logger; it writes to android.util.Log.
package com.bugsnag.android;

import android.util.Log;

public class Logger {
    public static final String TAG = "Bugsnag";

    public void error(final String message, final Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public void info(final String message) {
        Log.i(TAG, message);
    }

    public void warn(final String message) {
        Log.w(TAG, message);
    }
}
